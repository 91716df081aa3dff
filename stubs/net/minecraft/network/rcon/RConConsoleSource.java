// Stands in for the Minecraft 1.10.2 class RConConsoleSource: a remote console's sender.
package net.minecraft.network.rcon;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.TextComponentString;

public class RConConsoleSource implements ICommandSender {

    @Override
    public String func_70005_c_() {
        return "Rcon";
    }

    @Override
    public void func_145747_a(TextComponentString line) {
        System.out.println(line);
    }
}
