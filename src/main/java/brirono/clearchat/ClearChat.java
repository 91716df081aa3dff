/*
 * Declares a server-only Forge mod whose only work is registering both chat-clearing commands when
 * a server starts; the other lifecycle handlers do nothing.
 */
package brirono.clearchat;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Setting serverSideOnly with acceptableRemoteVersions "*" lets clients without this mod connect,
 * and loading is limited to Minecraft 1.10.2.
 */
@Mod(modid = ClearChat.MODID, name = ClearChat.NAME, version = ClearChat.VERSION, serverSideOnly = true, acceptableRemoteVersions = "*", acceptedMinecraftVersions = "[1.10.2]")
public class ClearChat{

    public static final String  MODID   = "pluginclearchat";
    public static final String  NAME    = "ClearChat";
    public static final String  VERSION = "1.10.2-1.0.0";

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {

    }
    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {

    }
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e) {

    }

    /**
     * Static handler that gives each starting server one fresh instance of each command.
     */
    @Mod.EventHandler
    public static void serverStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandClear());
        event.registerServerCommand(new ChatClearSelf());
    }
}
