// Stand-in for Forge's DecorateBiomeEvent for Minecraft 1.12.2, not the real class.
package net.minecraftforge.event.terraingen;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Forge's DecorateBiomeEvent also carries a Random with a getRand getter, while this stub takes
 * and exposes no Random.
 */
public class DecorateBiomeEvent extends Event
{
    private final World world;
    private final ChunkPos chunkPos;

    public DecorateBiomeEvent(World world, ChunkPos chunkPos)
    {
        this.world = world;
        this.chunkPos = chunkPos;
    }

    public World getWorld()
    {
        return world;
    }

    public ChunkPos getChunkPos()
    {
        return chunkPos;
    }

    public static class Decorate extends DecorateBiomeEvent
    {
        public enum EventType
        {
            BIG_SHROOM, CACTUS, CLAY, DEAD_BUSH, DESERT_WELL, LILYPAD, FLOWERS, FOSSIL, GRASS, ICE, LAKE_WATER,
            LAKE_LAVA, PUMPKIN, REED, ROCK, SAND, SAND_PASS2, SHROOM, TREE, CUSTOM
        }

        private final BlockPos placementPos;
        private final EventType type;

        // The placement position may be null.
        public Decorate(World world, ChunkPos chunkPos, BlockPos placementPos, EventType type)
        {
            super(world, chunkPos);
            this.placementPos = placementPos;
            this.type = type;
        }

        public EventType getType()
        {
            return type;
        }

        public BlockPos getPlacementPos()
        {
            return placementPos;
        }
    }
}
