// Stands in for the Minecraft 1.10.2 class UserListOps: the operators, by player name.
package net.minecraft.server.management;

import java.util.HashSet;

import com.mojang.authlib.GameProfile;

public class UserListOps extends HashSet<String> {

    public GameProfile func_152683_b(GameProfile profile) {
        return contains(profile.getName()) ? profile : null;
    }
}
