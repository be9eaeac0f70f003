package me.FirstPlugin.TEST;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.GameMode;
import org.bukkit.plugin.java.StandInServer;
import org.bukkit.plugin.java.StandInServer.Person;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs Main's commands through the stand-in server, which loads plugin.yml as a server does. */
class MainTest {
	private final StandInServer server = new StandInServer();
	private Person steve;

	@BeforeEach
	void start() throws Exception {
		server.load(getClass().getClassLoader());
		run("join Steve", "op Steve", "join Alex");
		steve = (Person) server.getPlayer("Steve");
	}

	private void run(String... lines) {
		for (String line : lines) {
			server.run(line);
		}
	}

	@Test
	void gmcSetsCreative() {
		run("as Steve gmc");
		assertEquals(GameMode.CREATIVE, steve.mode);
	}
}
