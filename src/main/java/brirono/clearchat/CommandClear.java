/*
 * Clears chat for every online player at once by broadcasting 160 blank messages, then a
 * three-line banner saying who cleared it. The permission check lets any non-player sender
 * through. A player needs clearchat.clearchat, the "*" node or an operator entry. The executor
 * repeats that check only for players, so the console goes straight to the broadcast. When nobody
 * is online, nothing is broadcast and the sender is told so, whether console or player.
 */
package brirono.clearchat;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.server.permission.PermissionAPI;

public class CommandClear extends CommandBase{

    @Override
    public String func_71517_b() {
        return "clearchat";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/clearchat";
    }

    @Override
    public List<String> func_71514_a() {
        return Arrays.asList("cc", "cchat", "chatc", "chatclear");
    }

    /**
     * Same three-way test as ChatClearSelf's check, but with the clearchat.clearchat node; a
     * non-player sender always passes.
     */
    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        if(!(sender instanceof EntityPlayer)) {
            return true;
        }else {
            EntityPlayer player = (EntityPlayer)sender;
            return PermissionAPI.hasPermission(player, "clearchat.clearchat") || PermissionAPI.hasPermission(player, "*") || server.func_184103_al().func_152603_m().func_152683_b(player.func_146103_bH()) != null;
        }
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // A non-player sender skips the check, since the check always passes for it.
        if(!(sender instanceof EntityPlayer)) {
            // Nothing is broadcast when no player is online. The sender gets a notice instead.
            if (server.func_184103_al().func_72394_k() > 0) {
                // Push older messages out of the visible chat history for everyone
                for (int i = 0; i < 160; i++) {
                    // Each blank is its own broadcast, so one clear sends 163 messages to every
                    // online player: 160 blanks plus three banner lines.
                    server.func_184103_al().func_148539_a(new TextComponentString(""));
                }
                // The banner goes out after the blanks, so its middle notice sits between two
                // identical lines at the bottom of every window.
                server.func_184103_al().func_148539_a(new TextComponentString("\u00c2\u00a7e\u00c2\u00a7m--<>------------------------<>--"));
                server.func_184103_al().func_148539_a(new TextComponentString("\u00c2\u00a7bChat has been cleared by console"));
                server.func_184103_al().func_148539_a(new TextComponentString("\u00c2\u00a7e\u00c2\u00a7m--<>------------------------<>--"));
            }else{
                sender.func_145747_a(new TextComponentString("\u00c2\u00a74No available players online to clear chat for"));
            }
        }
        else {
            // Players who fail the check get the refusal at the bottom and nothing is broadcast.
            if(func_184882_a(server, sender)){
                if (server.func_184103_al().func_72394_k() > 0) {
                    for (int i = 0; i < 160; i++) {
                        server.func_184103_al().func_148539_a(new TextComponentString(""));
                    }
                    server.func_184103_al().func_148539_a(new TextComponentString("\u00c2\u00a7e\u00c2\u00a7m--<>------------------------<>--"));
                    // Unlike the console branch, the middle line ends with a value taken from the
                    // sender rather than fixed text.
                    server.func_184103_al().func_148539_a(new TextComponentString("\u00c2\u00a7bChat has been cleared by \u00c2\u00a7a"+sender.func_70005_c_()));
                    server.func_184103_al().func_148539_a(new TextComponentString("\u00c2\u00a7e\u00c2\u00a7m--<>------------------------<>--"));
                }else{
                    // Same notice as the console branch when the player count is zero.
                    sender.func_145747_a(new TextComponentString("\u00c2\u00a74No available players online to clear chat for"));
                }
            }else{
                sender.func_145747_a(new TextComponentString("\u00c2\u00a74You do not have permission to execute this command!"));
            }
        }
    }
}
