// Stands in for the Minecraft 1.10.2 interface ICommandSender: whoever runs a command.
package net.minecraft.command;

import net.minecraft.util.text.TextComponentString;

public interface ICommandSender {

    String func_70005_c_();

    void func_145747_a(TextComponentString line);
}
