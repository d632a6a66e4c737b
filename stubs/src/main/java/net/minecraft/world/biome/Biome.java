// Stand-in for Minecraft 1.12.2's Biome, not the real class.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;

public class Biome
{
    private final ResourceLocation registryName;

    public Biome(ResourceLocation registryName)
    {
        this.registryName = registryName;
    }

    public ResourceLocation getRegistryName()
    {
        return registryName;
    }
}
