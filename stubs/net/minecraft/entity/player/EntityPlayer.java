// Stands in for the Minecraft 1.10.2 class EntityPlayer: a player, with the lines it got and its nodes.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.mojang.authlib.GameProfile;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.TextComponentString;

public class EntityPlayer implements ICommandSender {

    public final List<String> received = new ArrayList<>();
    public final Set<String> nodes = new HashSet<>();
    private final GameProfile profile;

    public EntityPlayer(String name) {
        profile = new GameProfile(name);
    }

    public GameProfile func_146103_bH() {
        return profile;
    }

    @Override
    public String func_70005_c_() {
        return profile.getName();
    }

    @Override
    public void func_145747_a(TextComponentString line) {
        // A real player is sent the line; this stub stores it in received and prints it.
        received.add(line.toString());
        System.out.println("[" + func_70005_c_() + "] " + line);
    }
}
