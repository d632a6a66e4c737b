// Stand-in for Minecraft 1.12.2's ChunkPrimer, not the real class.
package net.minecraft.world.chunk;

public class ChunkPrimer
{
}
