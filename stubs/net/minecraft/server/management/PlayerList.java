// Stands in for the Minecraft 1.10.2 class PlayerList: the players online and the operators.
package net.minecraft.server.management;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;

public class PlayerList {

    private final Map<String, EntityPlayer> online = new LinkedHashMap<>();
    private final UserListOps operators = new UserListOps();

    public void join(EntityPlayer player) {
        online.put(player.func_70005_c_(), player);
    }

    public EntityPlayer func_152612_a(String name) {
        return online.get(name);
    }

    public int func_72394_k() {
        return online.size();
    }

    /**
     * Minecraft also echoes a broadcast to the server console; this stub only sends it to players.
     */
    public void func_148539_a(TextComponentString line) {
        for (EntityPlayer player : online.values()) {
            player.func_145747_a(line);
        }
    }

    public UserListOps func_152603_m() {
        return operators;
    }
}
