/*
 * Empties a player's chat window by sending 160 blank messages and then a notice. The clear goes
 * either to the sender or, with one argument, to another online player. The permission check lets
 * every non-player sender through, but the executor turns non-players away, so only players are
 * ever cleared. The executor also runs the check again itself.
 */
package brirono.clearchat;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.server.permission.PermissionAPI;

public class ChatClearSelf extends CommandBase{

    @Override
    public String func_71517_b() {
        return "clear";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/clear <playername:optional>";
    }

    /**
     * Non-player senders always pass here; the executor then refuses them with its own message.
     */
    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        if(!(sender instanceof EntityPlayer)) {
            return true;
        }else {
            // Passes with the clearchat.clear node, the "*" node, or when the player is an operator.
            return (PermissionAPI.hasPermission((EntityPlayer)sender, "clearchat.clear") || PermissionAPI.hasPermission((EntityPlayer)sender, "*") || server.func_184103_al().func_152603_m().func_152683_b(((EntityPlayer)sender).func_146103_bH()) != null);
        }
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // A non-player sender only gets a refusal, because clearing applies to a player's own chat.
        if(!(sender instanceof EntityPlayer)) {
            sender.func_145747_a(new TextComponentString("\u00c2\u00a74Cannot clear chat for server!"));
        }
        else {
            // Exactly one argument names a target; no arguments, or two or more, fall through to
            // clearing the sender's own chat.
            if(args.length == 1) {
                String playername = args[0];
                // Needs the clearchat.clear.others node and also the full check above, so the
                // others node alone is not enough.
                if(PermissionAPI.hasPermission((EntityPlayer)sender, "clearchat.clear.others") && func_184882_a(server, sender)){
                    // The name is looked up again for every send below; a null result means no
                    // online player matches it.
                    if(server.func_184103_al().func_152612_a(playername) != null) {
                        // Push older messages out of the visible chat history
                        for (int i = 0; i < 160; i++) {
                            server.func_184103_al().func_152612_a(playername).func_145747_a(new TextComponentString(""));
                        }
                        // The target is told who cleared it, and the sender gets a confirmation
                        // naming the target as typed, so 162 messages are sent across the two.
                        server.func_184103_al().func_152612_a(playername).func_145747_a(new TextComponentString("\u00c2\u00a7bYour has been cleared by \u00c2\u00a7a"+sender.func_70005_c_()));
                        sender.func_145747_a(new TextComponentString("\u00c2\u00a7bChat cleared for \u00c2\u00a7a" + playername));
                    }else{
                        sender.func_145747_a(new TextComponentString("\u00c2\u00a74Player is not online"));
                    }
                }
            }else if(func_184882_a(server, sender)){
                for (int i = 0; i < 160; i++) {
                    sender.func_145747_a(new TextComponentString(""));
                }
                // Sent after the 160 blanks so it is the newest line, making 161 messages to the
                // sender.
                sender.func_145747_a(new TextComponentString("\u00c2\u00a7bYour chat has been cleared"));
            }else{
                sender.func_145747_a(new TextComponentString("\u00c2\u00a74You do not have permission to execute this command!"));
            }
        }
    }
}
