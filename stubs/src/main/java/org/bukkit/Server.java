// Stand-in for the Bukkit API, which no registry serves: the server a plugin runs in.
package org.bukkit;

import org.bukkit.entity.Player;

public interface Server {

	/** The online player of that name, ignoring case, else null. */
	Player getPlayer(String name);

	/** Sends the message to every online player and the console; returns how many players got it. */
	int broadcastMessage(String message);
}
