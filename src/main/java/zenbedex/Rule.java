/*
 * Holds one parsed config line and, asked about a world and position, gives its result or DEFAULT
 * when its biome set rules the place out.
 */
package zenbedex;

import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * One line of the config file: a result, given everywhere when the rule names no biomes, and
 * otherwise only where the biome at the position is one of those named.
 */
public class Rule<T extends Enum<T>>
{
    private final Event.Result result;
    private final Set<String> biomes;

    public Rule(Event.Result result, Set<String> biomes)
    {
        this.result = result;
        this.biomes = biomes;
    }

    public Event.Result apply(World world, BlockPos pos)
    {
        if (biomes.isEmpty())
        {
            return result;
        }
        // Without a world or position no biome can be found, so a biome-limited rule does not decide.
        if (world == null || pos == null)
        {
            return Event.Result.DEFAULT;
        }
        // The biome's registry name is compared as text, so a line must name it in full, such as
        // minecraft:desert, to match.
        return biomes.contains(world.func_180494_b(pos).getRegistryName().toString()) ? result : Event.Result.DEFAULT;
    }
}
