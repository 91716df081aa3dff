// Stands in for the Minecraft 1.10.2 class MinecraftServer: a console server that loads one mod
// as Forge does and runs commands typed at its console.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.rcon.RConConsoleSource;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class MinecraftServer implements ICommandSender {

    /** Registered commands, by name and by alias. */
    public final Map<String, CommandBase> commands = new LinkedHashMap<>();
    private final PlayerList players = new PlayerList();

    /** Creates the mod and hands each loading stage, then the server start, to its handlers. */
    public void load(Class<?> mod) throws Exception {
        Object instance = mod.getDeclaredConstructor().newInstance();
        Object[] stages = {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLServerStartingEvent(this)};
        for (Object stage : stages) {
            for (Method method : mod.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == stage.getClass()) {
                    method.invoke(instance, stage);
                }
            }
        }
    }

    /** Runs "/COMMAND ARGS..." for the sender. */
    public void execute(ICommandSender sender, String line) throws CommandException {
        // An unknown command name leaves command null and fails with NullPointerException below,
        // where Minecraft instead tells the sender the command is not found.
        String[] words = line.substring(1).split(" ");
        CommandBase command = commands.get(words[0]);
        if (words[0].equals("help")) {
            for (CommandBase each : new LinkedHashSet<>(commands.values())) {
                sender.func_145747_a(new TextComponentString(each.func_71518_a(sender)));
            }
        } else if (!command.func_184882_a(this, sender)) {
            sender.func_145747_a(new TextComponentString("You do not have permission to use this command"));
        } else {
            command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public PlayerList func_184103_al() {
        return players;
    }

    @Override
    public String func_70005_c_() {
        return "Server";
    }

    @Override
    public void func_145747_a(TextComponentString line) {
        // Minecraft's server logs the line; this stub prints it to standard output, which the
        // tests capture.
        System.out.println(line);
    }

    /** Loads the mod class named first, then runs console lines. */
    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        server.load(Class.forName(args[0]));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null; ) {
            String[] words = line.split(" ");
            try {
                if (line.startsWith("/")) {
                    server.execute(server, line);
                } else if (words[0].equals("join")) {
                    server.players.join(new EntityPlayer(words[1]));
                } else if (words[0].equals("op")) {
                    server.players.func_152603_m().add(words[1]);
                } else if (words[0].equals("perm")) {
                    server.players.func_152612_a(words[1]).nodes.add(words[2]);
                } else {
                    ICommandSender sender = words[0].equals("rcon") ? new RConConsoleSource() : Objects.requireNonNull(server.players.func_152612_a(words[0]));
                    server.execute(sender, line.substring(words[0].length() + 1));
                }
            } catch (Exception e) {
                System.out.println("Cannot do: " + line);
            }
        }
    }
}
