// Stand-in for Minecraft 1.12.2's ChunkGeneratorOverworld, not the real class.
package net.minecraft.world.gen;

public class ChunkGeneratorOverworld
{
}
