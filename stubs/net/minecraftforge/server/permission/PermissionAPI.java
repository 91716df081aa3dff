// Stands in for Forge's PermissionAPI: a player has the nodes granted to it, and only those.
package net.minecraftforge.server.permission;

import net.minecraft.entity.player.EntityPlayer;

public class PermissionAPI {

    public static boolean hasPermission(EntityPlayer player, String node) {
        return player.nodes.contains(node);
    }
}
