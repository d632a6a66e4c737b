// Stand-in for Forge's OreGenEvent for Minecraft 1.12.2, not the real class.
package net.minecraftforge.event.terraingen;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Forge's OreGenEvent also carries a Random, and its GenerateMinable carries a WorldGenerator,
 * each with a getter; this stub omits both.
 */
public class OreGenEvent extends Event
{
    private final World world;
    private final BlockPos pos;

    public OreGenEvent(World world, BlockPos pos)
    {
        this.world = world;
        this.pos = pos;
    }

    public World getWorld()
    {
        return world;
    }

    public BlockPos getPos()
    {
        return pos;
    }

    public static class GenerateMinable extends OreGenEvent
    {
        public enum EventType
        {
            COAL, DIAMOND, DIRT, GOLD, GRAVEL, IRON, LAPIS, REDSTONE, QUARTZ, DIORITE, GRANITE, ANDESITE, EMERALD,
            SILVERFISH, CUSTOM
        }

        private final EventType type;

        public GenerateMinable(World world, BlockPos pos, EventType type)
        {
            super(world, pos);
            this.type = type;
        }

        public EventType getType()
        {
            return type;
        }
    }
}
