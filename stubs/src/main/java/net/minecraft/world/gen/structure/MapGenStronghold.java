// Stand-in for Minecraft 1.12.2's MapGenStronghold, not the real class.
package net.minecraft.world.gen.structure;

public class MapGenStronghold extends MapGenStructure
{
}
