// Stand-in for Minecraft 1.12.2's MapGenMineshaft, not the real class.
package net.minecraft.world.gen.structure;

public class MapGenMineshaft extends MapGenStructure
{
}
