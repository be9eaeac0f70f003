// Stand-in for the Bukkit API, which no registry serves: an online player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	boolean isOp();

	void setGameMode(GameMode mode);

	double getHealth();

	void setHealth(double health);

	int getFoodLevel();

	void setFoodLevel(int value);
}
