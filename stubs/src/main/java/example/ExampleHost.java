// Example host, not part of the mod: a short main that does Forge's part and no more. It starts
// the mod with the given config file, then posts each event given as list:TYPE or list:TYPE@biome
// on the bus that Forge uses, in a stand-in world of that biome, and prints what became of it.
package example;

import java.io.File;
import java.io.IOException;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGeneratorEnd;
import net.minecraft.world.gen.ChunkGeneratorOverworld;
import net.minecraft.world.gen.MapGenBase;
import net.minecraft.world.gen.structure.MapGenEndCity;
import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraft.world.gen.structure.WoodlandMansion;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.InitMapGenEvent;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import zenbedex.Zenbedex;

public class ExampleHost
{
    public static void main(String[] args) throws IOException
    {
        // Forge calls preInit itself with a file it picks in its config folder; here the first
        // argument names the file.
        new Zenbedex().preInit(new FMLPreInitializationEvent(new File(args[0])));
        ChunkPos chunk = new ChunkPos(3, 4);
        for (int i = 1; i < args.length; i++)
        {
            // list, TYPE and, if given, the biome
            String[] event = args[i].split("[:@]", 3);
            World world = new World(new Biome(new ResourceLocation(event.length > 2 ? event[2] : "minecraft:plains")));
            String type = event[1];
            Event posted;
            switch (event[0])
            {
                case "decorator":
                    posted = new DecorateBiomeEvent.Decorate(world, chunk, null, DecorateBiomeEvent.Decorate.EventType.valueOf(type));
                    MinecraftForge.TERRAIN_GEN_BUS.post(posted);
                    break;
                case "feature":
                    InitMapGenEvent.EventType featureType = InitMapGenEvent.EventType.valueOf(type);
                    // Forge passes the generator of the event's own type; here every type except
                    // END_CITY and WOODLAND_MANSION is posted with a MapGenVillage.
                    MapGenBase original = featureType == InitMapGenEvent.EventType.END_CITY ? new MapGenEndCity(new ChunkGeneratorEnd())
                        : featureType == InitMapGenEvent.EventType.WOODLAND_MANSION ? new WoodlandMansion(new ChunkGeneratorOverworld())
                        : new MapGenVillage();
                    InitMapGenEvent feature = new InitMapGenEvent(featureType, original);
                    MinecraftForge.TERRAIN_GEN_BUS.post(feature);
                    // A replacement is an anonymous subclass of the type it stands for.
                    System.out.println(args[i] + " " + (feature.getNewGen() == original ? "kept" : "replaced by " + feature.getNewGen().getClass().getSuperclass().getSimpleName()));
                    continue;
                case "minable":
                    posted = new OreGenEvent.GenerateMinable(world, chunk.func_180331_a(0, 0, 0), OreGenEvent.GenerateMinable.EventType.valueOf(type));
                    MinecraftForge.ORE_GEN_BUS.post(posted);
                    break;
                case "populator":
                    posted = new PopulateChunkEvent.Populate(world, 3, 4, PopulateChunkEvent.Populate.EventType.valueOf(type));
                    MinecraftForge.TERRAIN_GEN_BUS.post(posted);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown list: " + event[0]);
            }
            System.out.println(args[i] + " " + posted.getResult());
        }
    }
}
