// Stands in for Forge's FMLServerStartingEvent: lets the mod register its commands on the server.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {

    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) {
        this.server = server;
    }

    public void registerServerCommand(CommandBase command) {
        server.commands.put(command.func_71517_b(), command);
        for (String alias : command.func_71514_a()) {
            server.commands.put(alias, command);
        }
    }
}
