// Stand-in for Forge's PopulateChunkEvent for Minecraft 1.12.2, not the real class.
package net.minecraftforge.event.terraingen;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Forge's PopulateChunkEvent also takes a chunk generator, a Random and a village-generated flag,
 * with getters; this stub omits them.
 */
public class PopulateChunkEvent extends Event
{
    private final World world;
    private final int chunkX;
    private final int chunkZ;

    public PopulateChunkEvent(World world, int chunkX, int chunkZ)
    {
        this.world = world;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    public World getWorld()
    {
        return world;
    }

    public int getChunkX()
    {
        return chunkX;
    }

    public int getChunkZ()
    {
        return chunkZ;
    }

    public static class Populate extends PopulateChunkEvent
    {
        public enum EventType
        {
            DUNGEON, FIRE, GLOWSTONE, ICE, LAKE, LAVA, NETHER_LAVA, NETHER_LAVA2, NETHER_MAGMA, ANIMALS, CUSTOM
        }

        private final EventType type;

        public Populate(World world, int chunkX, int chunkZ, EventType type)
        {
            super(world, chunkX, chunkZ);
            this.type = type;
        }

        public EventType getType()
        {
            return type;
        }
    }
}
