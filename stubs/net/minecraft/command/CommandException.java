// Stands in for the Minecraft 1.10.2 class CommandException: thrown by a command's execute.
package net.minecraft.command;

public class CommandException extends Exception {
}
