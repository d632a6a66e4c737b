// Stand-in for Minecraft 1.12.2's MapGenBase, not the real class.
package net.minecraft.world.gen;

import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;

public class MapGenBase
{
    /**
     * Empty here; Minecraft's version calls func_180701_a for each chunk within its range of the
     * given one.
     */
    public void func_186125_a(World world, int x, int z, ChunkPrimer primer) { }

    protected void func_180701_a(World world, int chunkX, int chunkZ, int originalX, int originalZ, ChunkPrimer primer) { }
}
