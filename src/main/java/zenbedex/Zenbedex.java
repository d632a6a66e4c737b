/*
 * Runs during pre-initialization: the rules are loaded first, so a malformed config throws out of
 * preInit before Listener is registered on either bus.
 */
package zenbedex;

import java.io.IOException;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The mod: loads the rules from the config file Forge suggests, then registers the listener on
 * the buses where Forge posts terrain and ore generation events.
 */
@Mod(modid = "zenbedex")
public class Zenbedex
{
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) throws IOException
    {
        Options.load(event.getSuggestedConfigurationFile());
        MinecraftForge.TERRAIN_GEN_BUS.register(Listener.class);
        MinecraftForge.ORE_GEN_BUS.register(Listener.class);
    }
}
