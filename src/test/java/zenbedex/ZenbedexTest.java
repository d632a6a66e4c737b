/*
 * Drives the mod end to end: startMod writes a config to a temporary folder and calls preInit once
 * for the class, then each test posts events on the same buses and reads back what Listener left
 * on them. The rules live in the static maps of Options, so every test sees the same set. The
 * malformed-line test loads other files, but both of its lines fail before any rule is added. The
 * config mixes unrestricted and biome-limited rules of one type so that the tests can trace which
 * one decides.
 */
package zenbedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGeneratorEnd;
import net.minecraft.world.gen.MapGenBase;
import net.minecraft.world.gen.structure.MapGenEndCity;
import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent.Decorate;
import net.minecraftforge.event.terraingen.InitMapGenEvent;
import net.minecraftforge.event.terraingen.OreGenEvent.GenerateMinable;
import net.minecraftforge.event.terraingen.PopulateChunkEvent.Populate;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

// The mod is started once, as Forge starts it, and events are posted on the buses Forge uses.
public class ZenbedexTest
{
    /**
     * A ClassRule, so the folder exists before startMod writes into it and lasts for the whole
     * class.
     */
    @ClassRule
    public static final TemporaryFolder folder = new TemporaryFolder();

    private static final World PLAINS = world("minecraft:plains");
    private static final World DESERT = world("minecraft:desert");
    /**
     * Chunk 3, 4, whose corner block, used by the ore test, is at x 48, z 64.
     */
    private static final ChunkPos CHUNK = new ChunkPos(3, 4);

    /**
     * Runs once for the class: each preInit registers Listener again, and the bus would then add
     * its handlers a second time.
     */
    @BeforeClass
    public static void startMod() throws IOException
    {
        // Line order matters. For TREE the unrestricted DEFAULT comes first and the unrestricted
        // DENY last, with the biome rules between them. The blank line and the # line check that
        // load skips them.
        new Zenbedex().preInit(new FMLPreInitializationEvent(write("zenbedex.cfg",
            "# Rules decide in file order.",
            "decorator TREE DEFAULT",
            "decorator TREE DENY minecraft:desert",
            "",
            "decorator TREE ALLOW minecraft:plains",
            "decorator TREE DENY",
            "decorator CACTUS ALLOW minecraft:desert",
            "feature VILLAGE DENY",
            "feature CAVE DENY",
            "feature END_CITY DENY",
            "feature STRONGHOLD ALLOW",
            "feature MINESHAFT DENY minecraft:plains",
            "minable DIAMOND DENY minecraft:desert",
            "populator LAKE ALLOW")));
    }

    @Test
    public void decorationRulesDecideInFileOrder()
    {
        // The expected ALLOW follows the TREE rules in order: the first gives DEFAULT, the desert
        // rule gives DEFAULT in plains and the plains rule gives ALLOW, so the final DENY is never
        // reached.
        assertEquals(Event.Result.ALLOW, decorate(PLAINS, Decorate.EventType.TREE, Event.Result.DEFAULT));
        // In desert the leading DEFAULT rule does not decide, and the desert rule after it gives
        // DENY.
        assertEquals(Event.Result.DENY, decorate(DESERT, Decorate.EventType.TREE, Event.Result.DEFAULT));
        // Neither a type without rules nor rules that do not decide overwrite another listener's result.
        assertEquals(Event.Result.DENY, decorate(PLAINS, Decorate.EventType.GRASS, Event.Result.DENY));
        assertEquals(Event.Result.DENY, decorate(PLAINS, Decorate.EventType.CACTUS, Event.Result.DENY));
    }

    @Test
    public void deniedStructureGeneratorsAreReplacedByTheirType()
    {
        // VILLAGE is denied everywhere, so a different MapGenVillage is expected back, not the one
        // passed in.
        MapGenVillage village = new MapGenVillage();
        MapGenBase replacement = initMapGen(InitMapGenEvent.EventType.VILLAGE, village);
        assertTrue(replacement instanceof MapGenVillage);
        assertNotSame(village, replacement);
        // The replacement's class sits directly under MapGenBase, so a denied type is replaced by
        // a subclass of exactly that type.
        assertSame(MapGenBase.class, initMapGen(InitMapGenEvent.EventType.CAVE, new MapGenBase()).getClass().getSuperclass());
        // MapGenEndCity can only be built with a ChunkGeneratorEnd, so the replacement must carry
        // the original's provider; it is read by reflection because the field is private.
        ChunkGeneratorEnd provider = new ChunkGeneratorEnd();
        MapGenEndCity endCity = new MapGenEndCity(provider);
        replacement = initMapGen(InitMapGenEvent.EventType.END_CITY, endCity);
        assertNotSame(endCity, replacement);
        assertSame(provider, ObfuscationReflectionHelper.getPrivateValue(MapGenEndCity.class, (MapGenEndCity) replacement, "endProvider"));
        // ALLOW, and a rule limited to biomes, which map generation has none of, keep the original.
        MapGenVillage original = new MapGenVillage();
        assertSame(original, initMapGen(InitMapGenEvent.EventType.STRONGHOLD, original));
        assertSame(original, initMapGen(InitMapGenEvent.EventType.MINESHAFT, original));
    }

    @Test
    public void oreRulesHoldInTheirBiomesOnly()
    {
        // func_180331_a(0, 0, 0) on chunk 3, 4 gives block 48, 0, 64, and in the desert world the
        // desert-only DIAMOND rule gives DENY there.
        assertEquals(Event.Result.DENY, post(new GenerateMinable(DESERT, CHUNK.func_180331_a(0, 0, 0), GenerateMinable.EventType.DIAMOND)));
        // In plains that rule gives DEFAULT and DIAMOND has no other rule, so the result stays as
        // the event began.
        assertEquals(Event.Result.DEFAULT, post(new GenerateMinable(PLAINS, CHUNK.func_180331_a(0, 0, 0), GenerateMinable.EventType.DIAMOND)));
    }

    @Test
    public void populationRulesSetTheResult()
    {
        // The chunk and the biome do not matter here, since the only LAKE rule names no biome.
        Populate event = new Populate(PLAINS, 3, 4, Populate.EventType.LAKE);
        MinecraftForge.TERRAIN_GEN_BUS.post(event);
        assertEquals(Event.Result.ALLOW, event.getResult());
    }

    @Test
    public void malformedLinesFailWithTheLine() throws IOException
    {
        // The first line has two words and the second has an unknown result; both fail before add
        // is reached, so the shared rules are unchanged.
        for (String line : Arrays.asList("decorator TREE", "feature VILLAGE MAYBE"))
        {
            try
            {
                Options.load(write("bad.cfg", line));
                fail("loaded " + line);
            }
            catch (IllegalArgumentException e)
            {
                // The message is also the assertion's text, so a failure shows what was thrown.
                assertTrue(e.getMessage(), e.getMessage().contains("\"" + line + "\""));
            }
        }
    }

    private static World world(String biome)
    {
        return new World(new Biome(new ResourceLocation(biome)));
    }

    private static File write(String name, String... lines) throws IOException
    {
        // Files.write truncates an existing file, so bad.cfg is rewritten for each line of the
        // loop.
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
        return file;
    }

    // The event has no placement position, so its biome is found through its chunk.
    private static Event.Result decorate(World world, Decorate.EventType type, Event.Result earlier)
    {
        Decorate event = new Decorate(world, CHUNK, null, type);
        // Stands for a result set by an earlier listener, so the test can see whether Listener
        // keeps it or replaces it.
        event.setResult(earlier);
        MinecraftForge.TERRAIN_GEN_BUS.post(event);
        return event.getResult();
    }

    private static MapGenBase initMapGen(InitMapGenEvent.EventType type, MapGenBase original)
    {
        // The event starts with its new generator equal to the original, so the passed generator
        // comes back unless a handler sets another.
        InitMapGenEvent event = new InitMapGenEvent(type, original);
        MinecraftForge.TERRAIN_GEN_BUS.post(event);
        return event.getNewGen();
    }

    private static Event.Result post(GenerateMinable event)
    {
        // The return value of post is ignored; the outcome is whatever result a handler left on
        // the event.
        MinecraftForge.ORE_GEN_BUS.post(event);
        return event.getResult();
    }
}
