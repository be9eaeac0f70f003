// Stand-in for the Bukkit API, which no registry serves: the game modes a player can be in.
package org.bukkit;

public enum GameMode {
	CREATIVE, SURVIVAL, ADVENTURE, SPECTATOR
}
