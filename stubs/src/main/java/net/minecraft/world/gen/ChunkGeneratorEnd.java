// Stand-in for Minecraft 1.12.2's ChunkGeneratorEnd, not the real class.
package net.minecraft.world.gen;

public class ChunkGeneratorEnd
{
}
