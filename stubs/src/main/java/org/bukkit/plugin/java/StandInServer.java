// Stand-in for a Bukkit server, which no registry serves: it loads one plugin and reads console lines.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.md_5.bungee.api.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
	/** Online players by lower-case name. */
	private final Map<String, Person> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	public final Console console = new Console("CONSOLE");

	/** Starts the server with the plugin jar named first, then runs each line of standard input. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.run(line);
			} catch (RuntimeException e) {
				System.out.println("Error in '" + line + "': " + e);
			}
		}
	}

	/** Reads plugin.yml, creates its main class, declares its commands with the plugin as executor, enables it. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> yml;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = this;
		plugin.commands = commands;
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) ->
				commands.put(name, new PluginCommand(name, command.getOrDefault("usage", "/<command>"), plugin)));
		plugin.onEnable();
	}

	/** Carries out one console line: join, op, damage, hunger, list, as NAME COMMAND, or a command. */
	public void run(String line) {
		String[] words = line.trim().split(" +", 3);
		Person player = words.length > 1 ? getPlayer(words[1]) : null;
		switch (words[0]) {
			case "join" -> players.put(words[1].toLowerCase(), new Person(words[1]));
			case "op" -> player.op = true;
			case "damage" -> player.health -= Double.parseDouble(words[2]);
			case "hunger" -> player.food -= Integer.parseInt(words[2]);
			case "list" -> players.values().forEach(p -> System.out.println(p.getName() + (p.op ? " op " : " not op ")
					+ p.mode + " health " + p.health + " food " + p.food));
			case "as" -> dispatch(player, words[2]);
			default -> dispatch(console, line);
		}
	}

	/** Runs a typed command by its name, as chat or the console does. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		PluginCommand command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	@Override
	public Person getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	@Override
	public int broadcastMessage(String message) {
		players.values().forEach(p -> p.sendMessage(message));
		console.sendMessage(message);
		return players.size();
	}

	/** A sender that prints each message it gets, colour codes stripped, and keeps it. */
	public static class Console implements CommandSender {
		private final String name;
		public final List<String> received = new ArrayList<>();

		Console(String name) {
			this.name = name;
		}

		@Override
		public void sendMessage(String message) {
			String text = ChatColor.stripColor(message);
			received.add(text);
			System.out.println(name + ": " + text);
		}

		@Override
		public String getName() {
			return name;
		}
	}

	/** An online player: joins in survival, health 20, food level 20, not op. */
	public static class Person extends Console implements Player {
		public boolean op;
		public GameMode mode = GameMode.SURVIVAL;
		public double health = 20;
		public int food = 20;

		Person(String name) {
			super(name);
		}

		@Override
		public boolean isOp() {
			return op;
		}

		@Override
		public void setGameMode(GameMode mode) {
			this.mode = mode;
		}

		@Override
		public double getHealth() {
			return health;
		}

		@Override
		public void setHealth(double health) {
			this.health = health;
		}

		@Override
		public int getFoodLevel() {
			return food;
		}

		@Override
		public void setFoodLevel(int value) {
			food = value;
		}
	}
}
