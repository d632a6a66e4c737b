// Stand-in for Minecraft 1.12.2's ChunkPos, not the real class.
package net.minecraft.util.math;

public class ChunkPos
{
    private final int x;
    private final int z;

    public ChunkPos(int x, int z)
    {
        this.x = x;
        this.z = z;
    }

    // The block at the given offset from this chunk's corner.
    public BlockPos func_180331_a(int x, int y, int z)
    {
        return new BlockPos(this.x * 16 + x, y, this.z * 16 + z);
    }
}
