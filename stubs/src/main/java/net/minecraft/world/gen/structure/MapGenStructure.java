// Stand-in for Minecraft 1.12.2's MapGenStructure, not the real class.
package net.minecraft.world.gen.structure;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.MapGenBase;

/**
 * Each method returns a fixed false or null; Minecraft's versions look up actual structures.
 */
public class MapGenStructure extends MapGenBase
{
    protected boolean func_75047_a(int x, int z)
    {
        return false;
    }

    public synchronized boolean func_175794_a(World world, Random rand, ChunkPos pos)
    {
        return false;
    }

    public BlockPos func_180706_b(World world, BlockPos pos, boolean findUnexplored)
    {
        return null;
    }

    protected StructureStart func_175797_c(BlockPos pos)
    {
        return null;
    }

    public boolean func_175795_b(BlockPos pos)
    {
        return false;
    }

    public boolean func_175796_a(World world, BlockPos pos)
    {
        return false;
    }
}
