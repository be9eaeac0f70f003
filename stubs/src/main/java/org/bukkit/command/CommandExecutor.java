// Stand-in for the Bukkit API, which no registry serves: what runs a command.
package org.bukkit.command;

public interface CommandExecutor {

	/** Returns false when the command was misused, so that its usage is shown. */
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
