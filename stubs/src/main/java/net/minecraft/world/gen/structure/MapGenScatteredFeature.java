// Stand-in for Minecraft 1.12.2's MapGenScatteredFeature, not the real class.
package net.minecraft.world.gen.structure;

import net.minecraft.util.math.BlockPos;

public class MapGenScatteredFeature extends MapGenStructure
{
    /**
     * Always false here; Minecraft's version checks the structure found at the position.
     */
    public boolean func_175798_a(BlockPos pos)
    {
        return false;
    }
}
