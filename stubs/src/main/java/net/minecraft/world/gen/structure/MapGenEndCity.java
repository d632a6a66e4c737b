// Stand-in for Minecraft 1.12.2's MapGenEndCity, not the real class.
package net.minecraft.world.gen.structure;

import net.minecraft.world.gen.ChunkGeneratorEnd;

public class MapGenEndCity extends MapGenStructure
{
    private final ChunkGeneratorEnd endProvider;

    public MapGenEndCity(ChunkGeneratorEnd endProvider)
    {
        this.endProvider = endProvider;
    }
}
