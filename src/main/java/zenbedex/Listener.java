/*
 * Hooks four kinds of Forge terrain-generation events and lets configured rules decide each one.
 * Each handler looks up the rule list stored under the event's type in `Options`, then asks the
 * shared `apply` helper for one verdict. For decoration, ore and population events, a
 * non-`DEFAULT` verdict becomes the event's result. For map-generator setup, only `DENY` counts:
 * it swaps the event's generator for a replacement from `getDummyMapGen`. The rule lists are only
 * read here, never changed.
 */
package zenbedex;

import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.MapGenBase;
import net.minecraft.world.gen.structure.MapGenEndCity;
import net.minecraft.world.gen.structure.MapGenMineshaft;
import net.minecraft.world.gen.structure.MapGenNetherBridge;
import net.minecraft.world.gen.structure.MapGenScatteredFeature;
import net.minecraft.world.gen.structure.MapGenStronghold;
import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraft.world.gen.structure.StructureOceanMonument;
import net.minecraft.world.gen.structure.StructureStart;
import net.minecraft.world.gen.structure.WoodlandMansion;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.InitMapGenEvent;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class Listener
{
    /**
     * Runs for each biome decoration step and leaves the event untouched unless a rule gives a
     * verdict.
     */
    @SubscribeEvent
    public static void onDecorate(DecorateBiomeEvent.Decorate event)
    {
        // The lookup is keyed by the decoration type, so a type with no entry gets null back.
        List<Rule<DecorateBiomeEvent.Decorate.EventType>> rules = Options.decoratorRules.get(event.getType());
        // A missing or empty list means no rule covers this type. Returning early skips building a
        // position and keeps the event's default behaviour.
        if (rules == null || rules.isEmpty())
        {
            return;
        }
        // A placement position may be absent. The check below supplies a fallback so rules never
        // get a null position from this handler.
        BlockPos pos = event.getPlacementPos();
        if (pos == null)
        {
            // Builds a `BlockPos` from the event's chunk position with offsets 0, 0, 0, so every
            // rule sees one fixed point per chunk.
            pos = event.getChunkPos().func_180331_a(0, 0, 0);
        }
        // Rules are checked in list order, and the first rule that gives a verdict settles it.
        Event.Result result = apply(rules, event.getWorld(), pos);
        // With `DEFAULT`, the result is left as other listeners set it rather than reset.
        if (result != Event.Result.DEFAULT)
        {
            event.setResult(result);
        }
    }

    /**
     * Runs when a map generator is being set up. Rules here see no world or position, because the
     * event provides neither.
     */
    @SubscribeEvent
    public static void onFeature(InitMapGenEvent event)
    {
        // Keyed by the map-generator type; a type with no configured rules yields null.
        List<Rule<InitMapGenEvent.EventType>> rules = Options.featureRules.get(event.getType());
        if (rules == null || rules.isEmpty())
        {
            return;
        }
        // Passes null world and null position, so any rule on this list must handle both being
        // null. An `ALLOW` verdict has the same effect as `DEFAULT` here: the original generator
        // is kept.
        if (apply(rules, null, null) == Event.Result.DENY)
        {
            // Replacing the generator is how denial works for this event, since no result is set.
            // Example: rules giving `DEFAULT` then `DENY` for a village type install the inert
            // village generator built below.
            event.setNewGen(getDummyMapGen(event));
        }
    }

    /**
     * Runs for each ore-generation attempt and uses the event's own position for the rules.
     */
    @SubscribeEvent
    public static void onMinable(OreGenEvent.GenerateMinable event)
    {
        List<Rule<OreGenEvent.GenerateMinable.EventType>> rules = Options.minableRules.get(event.getType());
        if (rules == null || rules.isEmpty())
        {
            return;
        }
        // Unlike decoration, there is no null-position fallback, so the position reaches the rules
        // exactly as the event reports it.
        Event.Result result = apply(rules, event.getWorld(), event.getPos());
        if (result != Event.Result.DEFAULT)
        {
            event.setResult(result);
        }
    }

    /**
     * Runs for each chunk population step. The chunk coordinates are turned into a single position
     * for the rules.
     */
    @SubscribeEvent
    public static void onPopulate(PopulateChunkEvent.Populate event)
    {
        List<Rule<PopulateChunkEvent.Populate.EventType>> rules = Options.populatorRules.get(event.getType());
        if (rules == null || rules.isEmpty())
        {
            return;
        }
        // A new `ChunkPos` is built from the event's chunk X and Z each time, then turned into a
        // `BlockPos` with offsets 0, 0, 0, the same as the decoration fallback.
        Event.Result result = apply(rules, event.getWorld(), new ChunkPos(event.getChunkX(), event.getChunkZ()).func_180331_a(0, 0, 0));
        if (result != Event.Result.DEFAULT)
        {
            event.setResult(result);
        }
    }

    /**
     * Shared by all four handlers. It gives the first non-`DEFAULT` verdict in list order, or
     * `DEFAULT` if no rule decides.
     */
    private static <T extends Enum<T>> Event.Result apply(List<Rule<T>> rules, World world, BlockPos pos)
    {
        // Order matters: with rules returning `DEFAULT`, `DENY`, `ALLOW`, the result is `DENY` and
        // the third rule is never called.
        for (Rule<T> rule : rules)
        {
            Event.Result result = rule.apply(world, pos);
            // Stops at the first decisive rule, so later rules cannot override an earlier one.
            if (result != Event.Result.DEFAULT)
            {
                return result;
            }
        }
        // Reached for an empty list or when every rule passes. Callers check for empty lists
        // first, so only the all-pass case gets here from them.
        return Event.Result.DEFAULT;
    }

    // Builds a generator of the event's type that never generates or locates anything.
    private static MapGenBase getDummyMapGen(InitMapGenEvent event)
    {
        // Each structure type gets a subclass of its own generator class, so the replacement keeps
        // the type other code expects. All overrides return false or null or have empty bodies.
        switch(event.getType())
        {
            case END_CITY:
                // The new generator takes its constructor argument from a private field of the
                // event's original generator, tried under each listed field name. The cast assumes
                // the original generator is a `MapGenEndCity`; any other class throws
                // `ClassCastException`.
                return new MapGenEndCity(ObfuscationReflectionHelper.getPrivateValue(MapGenEndCity.class, (MapGenEndCity) event.getOriginalGen(), "endProvider", "field_186133_d", "d"))
                {
                    // Always false, whatever the coordinates, so no position is accepted by this
                    // check.
                    @Override
                    protected boolean func_75047_a(int x, int z)
                    {
                        return false;
                    }

                    // The empty body means that, for any world, coordinates and primer, nothing is
                    // written.
                    @Override
                    public void func_186125_a(World world, int x, int z, ChunkPrimer primer) { }

                    // Keeps the `synchronized` modifier of the overridden method and always
                    // reports false.
                    @Override
                    public synchronized boolean func_175794_a(World world, Random rand, ChunkPos pos)
                    {
                        return false;
                    }

                    // Returns null for any query, so any caller of this generator gets no position
                    // back.
                    @Override
                    public BlockPos func_180706_b(World world, BlockPos pos, boolean findUnexplored)
                    {
                        return null;
                    }

                    // Returns null, so no `StructureStart` is ever made by this generator.
                    @Override
                    protected StructureStart func_175797_c(BlockPos pos)
                    {
                        return null;
                    }

                    @Override
                    public boolean func_175795_b(BlockPos pos)
                    {
                        return false;
                    }

                    @Override
                    public boolean func_175796_a(World world, BlockPos pos)
                    {
                        return false;
                    }
                };
            // Built with the no-argument constructor, so nothing is read from the original
            // generator. The overrides match the end-city case.
            case MINESHAFT:
                return new MapGenMineshaft()
                {
                    @Override
                    protected boolean func_75047_a(int x, int z)
                    {
                        return false;
                    }

                    @Override
                    public void func_186125_a(World world, int x, int z, ChunkPrimer primer) { }

                    @Override
                    public synchronized boolean func_175794_a(World world, Random rand, ChunkPos pos)
                    {
                        return false;
                    }

                    @Override
                    public BlockPos func_180706_b(World world, BlockPos pos, boolean findUnexplored)
                    {
                        return null;
                    }

                    @Override
                    protected StructureStart func_175797_c(BlockPos pos)
                    {
                        return null;
                    }

                    @Override
                    public boolean func_175795_b(BlockPos pos)
                    {
                        return false;
                    }

                    @Override
                    public boolean func_175796_a(World world, BlockPos pos)
                    {
                        return false;
                    }
                };
            // Same set of overrides as the other structure cases, on a `MapGenNetherBridge`
            // subclass.
            case NETHER_BRIDGE:
                return new MapGenNetherBridge()
                {
                    @Override
                    protected boolean func_75047_a(int x, int z)
                    {
                        return false;
                    }

                    @Override
                    public void func_186125_a(World world, int x, int z, ChunkPrimer primer) { }

                    @Override
                    public synchronized boolean func_175794_a(World world, Random rand, ChunkPos pos)
                    {
                        return false;
                    }

                    @Override
                    public BlockPos func_180706_b(World world, BlockPos pos, boolean findUnexplored)
                    {
                        return null;
                    }

                    @Override
                    protected StructureStart func_175797_c(BlockPos pos)
                    {
                        return null;
                    }

                    @Override
                    public boolean func_175795_b(BlockPos pos)
                    {
                        return false;
                    }

                    @Override
                    public boolean func_175796_a(World world, BlockPos pos)
                    {
                        return false;
                    }
                };
            // Same overrides on a `StructureOceanMonument` subclass, built without reading the
            // original generator.
            case OCEAN_MONUMENT:
                return new StructureOceanMonument()
                {
                    @Override
                    protected boolean func_75047_a(int x, int z)
                    {
                        return false;
                    }

                    @Override
                    public void func_186125_a(World world, int x, int z, ChunkPrimer primer) { }

                    @Override
                    public synchronized boolean func_175794_a(World world, Random rand, ChunkPos pos)
                    {
                        return false;
                    }

                    @Override
                    public BlockPos func_180706_b(World world, BlockPos pos, boolean findUnexplored)
                    {
                        return null;
                    }

                    @Override
                    protected StructureStart func_175797_c(BlockPos pos)
                    {
                        return null;
                    }

                    @Override
                    public boolean func_175795_b(BlockPos pos)
                    {
                        return false;
                    }

                    @Override
                    public boolean func_175796_a(World world, BlockPos pos)
                    {
                        return false;
                    }
                };
            // Same overrides as the others, plus one more that only this class gets, listed last.
            case SCATTERED_FEATURE:
                return new MapGenScatteredFeature()
                {
                    @Override
                    protected boolean func_75047_a(int x, int z)
                    {
                        return false;
                    }

                    @Override
                    public void func_186125_a(World world, int x, int z, ChunkPrimer primer) { }

                    @Override
                    public synchronized boolean func_175794_a(World world, Random rand, ChunkPos pos)
                    {
                        return false;
                    }

                    @Override
                    public BlockPos func_180706_b(World world, BlockPos pos, boolean findUnexplored)
                    {
                        return null;
                    }

                    @Override
                    protected StructureStart func_175797_c(BlockPos pos)
                    {
                        return null;
                    }

                    @Override
                    public boolean func_175795_b(BlockPos pos)
                    {
                        return false;
                    }

                    @Override
                    public boolean func_175796_a(World world, BlockPos pos)
                    {
                        return false;
                    }

                    // Extra override for this case only. It returns false for every position, like
                    // the other boolean overrides.
                    @Override
                    public boolean func_175798_a(BlockPos pos)
                    {
                        return false;
                    }
                };
            // Same overrides on a `MapGenStronghold` subclass built with its no-argument
            // constructor.
            case STRONGHOLD:
                return new MapGenStronghold()
                {
                    @Override
                    protected boolean func_75047_a(int x, int z)
                    {
                        return false;
                    }

                    @Override
                    public void func_186125_a(World world, int x, int z, ChunkPrimer primer) { }

                    @Override
                    public synchronized boolean func_175794_a(World world, Random rand, ChunkPos pos)
                    {
                        return false;
                    }

                    @Override
                    public BlockPos func_180706_b(World world, BlockPos pos, boolean findUnexplored)
                    {
                        return null;
                    }

                    @Override
                    protected StructureStart func_175797_c(BlockPos pos)
                    {
                        return null;
                    }

                    @Override
                    public boolean func_175795_b(BlockPos pos)
                    {
                        return false;
                    }

                    @Override
                    public boolean func_175796_a(World world, BlockPos pos)
                    {
                        return false;
                    }
                };
            // Same overrides on a `MapGenVillage` subclass built with its no-argument constructor.
            case VILLAGE:
                return new MapGenVillage()
                {
                    @Override
                    protected boolean func_75047_a(int x, int z)
                    {
                        return false;
                    }

                    @Override
                    public void func_186125_a(World world, int x, int z, ChunkPrimer primer) { }

                    @Override
                    public synchronized boolean func_175794_a(World world, Random rand, ChunkPos pos)
                    {
                        return false;
                    }

                    @Override
                    public BlockPos func_180706_b(World world, BlockPos pos, boolean findUnexplored)
                    {
                        return null;
                    }

                    @Override
                    protected StructureStart func_175797_c(BlockPos pos)
                    {
                        return null;
                    }

                    @Override
                    public boolean func_175795_b(BlockPos pos)
                    {
                        return false;
                    }

                    @Override
                    public boolean func_175796_a(World world, BlockPos pos)
                    {
                        return false;
                    }
                };
            case WOODLAND_MANSION:
                // Like the end-city case, it reads a private field from the original generator and
                // passes it to the constructor. The cast requires the original generator to be a
                // `WoodlandMansion`.
                return new WoodlandMansion(ObfuscationReflectionHelper.getPrivateValue(WoodlandMansion.class, (WoodlandMansion) event.getOriginalGen(), "provider", "field_191075_h", "h"))
                {
                    @Override
                    protected boolean func_75047_a(int x, int z)
                    {
                        return false;
                    }

                    @Override
                    public void func_186125_a(World world, int x, int z, ChunkPrimer primer) { }

                    @Override
                    public synchronized boolean func_175794_a(World world, Random rand, ChunkPos pos)
                    {
                        return false;
                    }

                    @Override
                    public BlockPos func_180706_b(World world, BlockPos pos, boolean findUnexplored)
                    {
                        return null;
                    }

                    @Override
                    protected StructureStart func_175797_c(BlockPos pos)
                    {
                        return null;
                    }

                    @Override
                    public boolean func_175795_b(BlockPos pos)
                    {
                        return false;
                    }

                    @Override
                    public boolean func_175796_a(World world, BlockPos pos)
                    {
                        return false;
                    }
                };
            // Any type not named above gets a plain `MapGenBase` subclass rather than a structure
            // class.
            default:
                // Only two methods are overridden here, both with empty bodies, so neither writes
                // anything to the primer.
                return new MapGenBase()
                {
                    @Override
                    public void func_186125_a(World world, int x, int z, ChunkPrimer primer) { }

                    @Override
                    protected void func_180701_a(World world, int chunkX, int chunkZ, int originalX, int originalZ, ChunkPrimer primer) { }
                };
        }
    }
}
