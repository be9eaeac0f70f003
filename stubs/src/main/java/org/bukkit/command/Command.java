// Stand-in for the Bukkit API, which no registry serves: a command by its registered name.
package org.bukkit.command;

public abstract class Command {
	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
