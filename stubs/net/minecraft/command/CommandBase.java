// Stands in for the Minecraft 1.10.2 class CommandBase: a server command.
package net.minecraft.command;

import java.util.Collections;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public abstract class CommandBase {

    public abstract String func_71517_b();

    public abstract String func_71518_a(ICommandSender sender);

    public List<String> func_71514_a() {
        return Collections.emptyList();
    }

    /**
     * Abstract here; Minecraft's CommandBase supplies a default based on permission level.
     */
    public abstract boolean func_184882_a(MinecraftServer server, ICommandSender sender);

    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;
}
