/*
 * Loads ClearChat into the stub server and joins Alice and Bob. Tests then run /cc, /clearchat and
 * /clear as the console, a remote console and players with or without nodes or operator status.
 * They check each player's received lines and the text captured from standard output. start must
 * swap System.out before the mod loads, because the server and every stub player print what they
 * are sent; stop restores it after each test.
 */
package brirono.clearchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.rcon.RConConsoleSource;
import net.minecraft.server.MinecraftServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ClearChatTest {

    /**
     * Every styled line the tests expect is FORMAT followed by a one-letter code, so a change in
     * how ClearChat writes that prefix breaks every assertion.
     */
    private static final String FORMAT = "\u00c2\u00a7";
    private static final String FRAME = FORMAT + "e" + FORMAT + "m--<>------------------------<>--";
    private static final String REFUSED = "You do not have permission to use this command";

    private final PrintStream stdout = System.out;
    /**
     * Gets everything printed, including each stub player's echo of its lines, so a test that
     * compares the whole buffer also shows that no player was messaged.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private final MinecraftServer server = new MinecraftServer();
    private EntityPlayer alice;
    private EntityPlayer bob;

    @Before
    public void start() throws Exception {
        // Autoflush keeps the buffer current, and UTF-8 matches the decoding used by
        // console.toString("UTF-8").
        System.setOut(new PrintStream(console, true, "UTF-8"));
        server.load(ClearChat.class);
        alice = join("Alice");
        bob = join("Bob");
    }

    @After
    public void stop() {
        System.setOut(stdout);
    }

    private EntityPlayer join(String name, String... nodes) {
        EntityPlayer player = new EntityPlayer(name);
        player.nodes.addAll(Arrays.asList(nodes));
        server.func_184103_al().join(player);
        return player;
    }

    /** A player with the node, one with "*", and an operator. */
    private EntityPlayer[] granted(String node) {
        // Operators are a set of names, so Eve counts as one though she joins afterwards with no
        // nodes; all three join and so also receive later broadcasts.
        server.func_184103_al().func_152603_m().add("Eve");
        return new EntityPlayer[] {join("Carol", node), join("Dave", "*"), join("Eve")};
    }

    /** The player's chat holds 160 blank lines, then the given lines. */
    private static void assertCleared(EntityPlayer player, String... last) {
        // subList throws if fewer than 160 lines arrived; with 163 lines the check passes only
        // when the last three equal the given ones.
        assertEquals(Collections.nCopies(160, ""), player.received.subList(0, 160));
        assertEquals(Arrays.asList(last), player.received.subList(160, player.received.size()));
    }

    @Test
    public void consoleClearsEveryonesChat() throws Exception {
        server.execute(server, "/cc");
        assertCleared(alice, FRAME, FORMAT + "bChat has been cleared by console", FRAME);
        assertCleared(bob, FRAME, FORMAT + "bChat has been cleared by console", FRAME);
        // Clearing Bob's list makes the next check see only the remote console's run, which is
        // also reported as console.
        bob.received.clear();
        server.execute(new RConConsoleSource(), "/cc");
        assertCleared(bob, FRAME, FORMAT + "bChat has been cleared by console", FRAME);
    }

    @Test
    public void everyonesChatIsClearedByItsNodeTheStarNodeOrAnOperator() throws Exception {
        // clearchat.clear is the node for /clear, so Bob is refused here and Alice gets nothing.
        bob.nodes.add("clearchat.clear");
        server.execute(bob, "/clearchat");
        assertEquals(Collections.singletonList(REFUSED), bob.received);
        assertTrue(alice.received.isEmpty());
        for (EntityPlayer sender : granted("clearchat.clearchat")) {
            // Each granted sender's run broadcasts to Alice again, so her lines are reset for each
            // sender.
            alice.received.clear();
            server.execute(sender, "/clearchat");
            assertCleared(alice, FRAME, FORMAT + "bChat has been cleared by " + FORMAT + "a" + sender.func_70005_c_(), FRAME);
        }
    }

    @Test
    public void nobodyOnlineLeavesTheConsoleANotice() throws Exception {
        MinecraftServer empty = new MinecraftServer();
        empty.load(ClearChat.class);
        empty.execute(empty, "/clearchat");
        // The fresh server has nobody online, so the notice is the only output; trim drops the
        // line separator that println adds.
        assertEquals(FORMAT + "4No available players online to clear chat for", console.toString("UTF-8").trim());
    }

    @Test
    public void ownChatIsClearedByItsNodeTheStarNodeOrAnOperator() throws Exception {
        bob.nodes.add("clearchat.clearchat");
        server.execute(bob, "/clear");
        assertEquals(Collections.singletonList(REFUSED), bob.received);
        for (EntityPlayer sender : granted("clearchat.clear")) {
            server.execute(sender, "/clear");
            assertCleared(sender, FORMAT + "bYour chat has been cleared");
        }
        assertTrue(alice.received.isEmpty());
    }

    @Test
    public void anotherPlayersChatNeedsTheOthersNodeAndTheGeneralCheck() throws Exception {
        alice.nodes.add("clearchat.clear");
        server.execute(alice, "/clear Bob");
        // With only clearchat.clear, the request fails silently for both players.
        assertTrue(alice.received.isEmpty() && bob.received.isEmpty());

        alice.nodes.add("clearchat.clear.others");
        server.execute(alice, "/clear Bob");
        server.execute(alice, "/clear Zed");
        assertCleared(bob, FORMAT + "bYour has been cleared by " + FORMAT + "aAlice");
        // Zed never joined, so Alice gets the not-online line after Bob's confirmation.
        assertEquals(Arrays.asList(FORMAT + "bChat cleared for " + FORMAT + "aBob", FORMAT + "4Player is not online"), alice.received);
    }

    @Test
    public void consoleCannotClearItsOwnChat() throws Exception {
        // Comparing the whole buffer shows that no player was sent anything, even when a player
        // name is given.
        String refusal = FORMAT + "4Cannot clear chat for server!" + System.lineSeparator();
        server.execute(server, "/clear");
        server.execute(new RConConsoleSource(), "/clear Bob");
        assertEquals(refusal + refusal, console.toString("UTF-8"));
        assertTrue(bob.received.isEmpty());
    }
}
