// Stand-in for Minecraft 1.12.2's WoodlandMansion, not the real class.
package net.minecraft.world.gen.structure;

import net.minecraft.world.gen.ChunkGeneratorOverworld;

public class WoodlandMansion extends MapGenStructure
{
    private final ChunkGeneratorOverworld provider;

    public WoodlandMansion(ChunkGeneratorOverworld provider)
    {
        this.provider = provider;
    }
}
