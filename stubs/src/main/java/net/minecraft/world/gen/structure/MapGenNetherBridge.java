// Stand-in for Minecraft 1.12.2's MapGenNetherBridge, not the real class.
package net.minecraft.world.gen.structure;

public class MapGenNetherBridge extends MapGenStructure
{
}
