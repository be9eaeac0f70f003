/*
 * Checks the plugin's game mode, broadcast, heal and feed commands by feeding console lines to an
 * in-process server and comparing player state with the messages each sender kept. Before each
 * test the server loads the plugin and two players join, Steve as op and Alex not. Tests then act
 * "as" a player or from the console through run. Colour codes are already stripped from every kept
 * message.
 */
package me.FirstPlugin.TEST;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.bukkit.GameMode;
import org.bukkit.plugin.java.StandInServer;
import org.bukkit.plugin.java.StandInServer.Person;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Runs Main's commands through the stand-in server, which loads plugin.yml as a server does. */
class MainTest {
	/**
	 * JUnit creates a fresh instance per test method by default, so players and kept messages
	 * never carry over between tests.
	 */
	private final StandInServer server = new StandInServer();
	private Person steve;
	private Person alex;

	@BeforeEach
	void start() throws Exception {
		server.load(getClass().getClassLoader());
		// Steve is made op before any command runs as him, while Alex stays non-op, which the
		// usage-only test relies on.
		run("join Steve", "op Steve", "join Alex");
		steve = server.getPlayer("Steve");
		alex = server.getPlayer("Alex");
	}

	private void run(String... lines) {
		for (String line : lines) {
			server.run(line);
		}
	}

	@ParameterizedTest
	@CsvSource({"gmc, CREATIVE", "gms, SURVIVAL", "gmsp, SPECTATOR", "gma, ADVENTURE"})
	void gameModeForSelfAndNamedPlayer(String command, GameMode mode) {
		// Nulling both modes proves the command set them, since players join in survival and gms
		// would pass untouched.
		steve.mode = alex.mode = null;
		// The lower-case "alex" is still found because lookup ignores case.
		run("as Steve " + command, "as Steve " + command + " alex");
		assertEquals(mode, steve.mode);
		assertEquals(mode, alex.mode);
		assertEquals(List.of("[BBasic++] Youre Gamemode Is Now " + mode, "[BBasic++] Alex His Gamemode Is Now " + mode), steve.received);
		assertEquals(List.of("[BBasic++] Youre Gamemode Is Now " + mode), alex.received);
	}

	@ParameterizedTest
	@CsvSource({"bc, BoardCast", "wbc, Warn-BoardCast"})
	void broadcastSendsTheWholeMessageToAll(String command, String prefix) {
		// run splits with a limit of three, so the whole message reaches dispatch, which passes
		// its three words as arguments.
		run("as Steve " + command + " Server restarts soon");
		List<String> expected = List.of("[ " + prefix + " ] Server restarts soon");
		assertEquals(expected, steve.received);
		assertEquals(expected, alex.received);
		assertEquals(expected, server.console.received);
	}

	@ParameterizedTest
	@CsvSource({"heal, damage, Healed", "feed, hunger, Feeded"})
	void healAndFeedForSelfAndNamedPlayer(String command, String lower, String done) {
		// For heal, damage leaves Steve at 20 - 5 = 15 and Alex at 13, so the final check shows
		// both were restored.
		run(lower + " Steve 5", lower + " Alex 7", "as Steve " + command, "as Steve " + command + " Alex");
		assertEquals(List.of(20.0, 20.0, 20.0, 20.0), List.of(steve.health, (double) steve.food, alex.health, (double) alex.food));
		assertEquals(List.of("[BBasic++] You Have " + done + " Yourself.", "[BBasic++]  You Have " + done + " Alex"), steve.received);
		assertEquals(List.of("[BBasic++] You Have Been " + done + "."), alex.received);
	}

	@Test
	void playerNotOnlineChangesNothing() {
		// No player named Nobody is online, so the gmc attempt also sends its usage line.
		run("damage Steve 5", "as Steve gmc Nobody", "as Steve heal Nobody");
		assertEquals(GameMode.SURVIVAL, steve.mode);
		assertEquals(15, steve.health);
		assertEquals(List.of("[BBasic++] Player not found!", "/gmc [player]", "Player not found!"), steve.received);
	}

	@Test
	void emptyBroadcastShowsHintAndUsage() {
		run("as Steve bc", "as Steve wbc");
		assertEquals(List.of("[ BoardCast ] You Need To Add An Message To Your BoardCast!", "/bc <message>",
				"[ Warn-BoardCast ] You Need To Add An Message To Your Warn-BoardCast!", "/wbc <message>"), steve.received);
		assertEquals(List.of(), alex.received);
		assertEquals(List.of(), server.console.received);
	}

	@Test
	void healAndFeedOfSomeoneFullOnlySayIt() {
		// Everyone joins at 20 health and food 20, so these calls only report fullness.
		run("as Steve heal", "as Steve heal Alex", "as Steve feed", "as Steve feed Alex");
		assertEquals(List.of("[BBasic++] You Are Already Full Health!", "[BBasic++] Alex Is Already Full Health!",
				"[BBasic++] You Are Already Full Hunger!", "[BBasic++] Alex Is Already Full Hunger!"), steve.received);
		assertEquals(List.of(), alex.received);
	}

	@Test
	void nonOpAndConsoleGetOnlyTheUsage() {
		// Without "as" the heal line runs as the console.
		run("damage Alex 5", "as Alex heal", "heal Alex");
		assertEquals(15, alex.health);
		assertEquals(List.of("/heal [player]"), alex.received);
		assertEquals(List.of("/heal [player]"), server.console.received);
	}
}
