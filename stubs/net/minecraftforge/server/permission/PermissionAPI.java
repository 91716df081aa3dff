// Stands in for Forge's PermissionAPI with a permissions mod behind it: a player has the nodes
// granted to it, and only those.
package net.minecraftforge.server.permission;

import net.minecraft.entity.player.EntityPlayer;

public class PermissionAPI {

    public static boolean hasPermission(EntityPlayer player, String node) {
        return player.nodes.contains(node);
    }
}
