/*
 * Handles operator-only chat commands for a server plugin: switching a player's game mode,
 * broadcasting a message server-wide, and refilling health or hunger. Every command runs through
 * the single onCommand method, which checks the command name and the sender's operator status in
 * turn. With no arguments a command acts on the sender; with one or more, the first argument names
 * an online target. The pl field is overwritten by each targeted command and read only within that
 * same call.
 */
package me.FirstPlugin.TEST;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor {
	
	/**
	 * Holds the target found by the most recent targeted command; each branch assigns it before
	 * reading it, so no value is relied on across calls.
	 */
	private Player pl;
	
	/**
	 * Binds the "gmc" command to this class's onCommand; the other names it checks are not bound
	 * here.
	 */
	public void onEnable() {
		getCommand("gmc").setExecutor(this);
		
	}
	
/**
 * Runs the name checks in a fixed order: gmc, gms, gmsp, gma, bc, wbc, heal, feed. At most one
 * name matches, and each matched branch that acts returns early. Returning false tells Bukkit to
 * show the command's usage text.
 */
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Every branch casts the sender to Player and changes its own or a target's state. Console
		// and other non-player senders skip all of this and reach the final false.
		if (sender instanceof Player) {
			
			Player player = (Player) sender;
			
			// The operator check is part of each name test, so a non-op player matches no branch
			// and falls through to return false.
			if (cmd.getName().equalsIgnoreCase("gmc") && player.isOp()) {
				if (args.length == 0) {
					player.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.GREEN + "Youre Gamemode Is Now " + ChatColor.RED + ""
							+ ChatColor.BOLD + "CREATIVE");
					player.setGameMode(GameMode.CREATIVE);
					
					return true;
				} else if (args.length >= 1) {
					pl = getServer().getPlayer(args[0]);
					// getPlayer returns null when no online player matches the name. The game-mode
					// commands then return false, so Bukkit shows the usage text after the error
					// message.
					if (pl == null) {
						player.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] "  + ChatColor.RED + "Player not found!");
						return false;
					} 
					
					// The target is told first and the sender second, then the mode changes, so
					// both messages go out before setGameMode runs.
					pl.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.GREEN + "Youre Gamemode Is Now " + ChatColor.RED + ""
							+ ChatColor.BOLD + "CREATIVE");
					
					player.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.WHITE + "" + ChatColor.ITALIC
							+ pl.getName() + "" + ChatColor.GREEN + " His Gamemode Is Now " + ChatColor.RED + "" + ChatColor.BOLD + "CREATIVE");
					
					pl.setGameMode(GameMode.CREATIVE);
					return true;
				}
				
			}
			
			// Same flow as gmc, with SURVIVAL in place of CREATIVE.
			if (cmd.getName().equalsIgnoreCase("gms") && player.isOp()) {
				if (args.length == 0){
					player.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.GREEN + "Youre Gamemode Is Now " + ChatColor.GOLD + ""
							+ ChatColor.BOLD + "SURVIVAL");
					player.setGameMode(GameMode.SURVIVAL);
					
					return true;
				}else if (args.length >= 1) {
					pl = getServer().getPlayer(args[0]);
					if (pl == null) {
						player.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] "  + ChatColor.RED + "Player not found!");
						return false;
					} 
					
					pl.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.GREEN + "Youre Gamemode Is Now " + ChatColor.GOLD + ""
							+ ChatColor.BOLD + "SURVIVAL");
					
					player.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.WHITE + "" + ChatColor.ITALIC
							+ pl.getName() + "" + ChatColor.GREEN + " His Gamemode Is Now " + ChatColor.GOLD + "" + ChatColor.BOLD + "SURVIVAL");
					
					pl.setGameMode(GameMode.SURVIVAL);
					return true;
				}
			}
			
			// Same flow as gmc, with SPECTATOR in place of CREATIVE.
			if (cmd.getName().equalsIgnoreCase("gmsp") && player.isOp()) {
				if (args.length == 0){
					player.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.GREEN + "Youre Gamemode Is Now " + ChatColor.YELLOW + ""
							+ ChatColor.BOLD + "SPECTATOR");
					player.setGameMode(GameMode.SPECTATOR);
					
					return true;
				}else if (args.length >= 1) {
					pl = getServer().getPlayer(args[0]);
					if (pl == null) {
						player.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] "  + ChatColor.RED + "Player not found!");
						return false;
					} 
					
					pl.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.GREEN + "Youre Gamemode Is Now " + ChatColor.YELLOW + ""
							+ ChatColor.BOLD + "SPECTATOR");
					
					player.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.WHITE + "" + ChatColor.ITALIC
							+ pl.getName() + "" + ChatColor.GREEN + " His Gamemode Is Now " + ChatColor.YELLOW + "" + ChatColor.BOLD + "SPECTATOR");
					
					pl.setGameMode(GameMode.SPECTATOR);
					return true;
				}
			}
			
			// Same flow as gmc, with ADVENTURE in place of CREATIVE; the target's message here has
			// no bold formatting.
			if (cmd.getName().equalsIgnoreCase("gma") && player.isOp()) {
				if (args.length == 0){
					player.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.GREEN + "Youre Gamemode Is Now " + ChatColor.DARK_GREEN + ""
							+ ChatColor.BOLD + "ADVENTURE");
					
					player.setGameMode(GameMode.ADVENTURE);
					
					return true;
				}else if (args.length >= 1) {
					pl = getServer().getPlayer(args[0]);
					if (pl == null) {
						player.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] "  + ChatColor.RED + "Player not found!");
						return false;
					} 
					
					pl.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.GREEN + "Youre Gamemode Is Now " + ChatColor.DARK_GREEN + ""
							+ "ADVENTURE");
					
					player.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.WHITE + "" + ChatColor.ITALIC
							+ pl.getName() + "" + ChatColor.GREEN + " His Gamemode Is Now " + ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "ADVENTURE");
					
					pl.setGameMode(GameMode.ADVENTURE);
					return true;
				}
			}
			
			// With no arguments this branch sends a hint and then does not return, so control
			// reaches the final return false.
			if (cmd.getName().equalsIgnoreCase("bc") && player.isOp()) {
				if (args.length == 0){
					player.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + " BoardCast " + ChatColor.GRAY + "] " + ChatColor.GREEN + "You Need To Add An Message To Your BoardCast!");
				}else if(args.length >= 1) {
					// Rejoins the words split by the command parser with single spaces, so args
					// ["server","restart","soon"] broadcasts "server restart soon" to everyone.
					getServer().broadcastMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + " BoardCast " + ChatColor.GRAY + "] " + ChatColor.GREEN + String.join(" ", args));
					return true;
				}
				
				
			}
			
			// Same flow as bc, with gold and red formatting and a different label.
			if (cmd.getName().equalsIgnoreCase("wbc") && player.isOp()) {
				if (args.length == 0){
					player.sendMessage(ChatColor.GOLD + "[" + ChatColor.RED + " Warn-BoardCast " + ChatColor.GOLD + "] " + ChatColor.GOLD + "You Need To Add An Message To Your Warn-BoardCast!");
				}else if(args.length >= 1) {
					getServer().broadcastMessage(ChatColor.GOLD + "[" + ChatColor.RED + " Warn-BoardCast " + ChatColor.GOLD + "] " + ChatColor.GOLD + String.join(" ", args));
					return true;
				}
				
				
			}
			
			// Unlike the game-mode commands, heal and feed return true when no target is found, so
			// Bukkit does not show the usage text.
			if (cmd.getName().equalsIgnoreCase("heal") && player.isOp()) {
				if (args.length == 0){
					// Health is a double compared exactly with 20. A player at 20.0 gets the
					// "already full" message, while 19.5 goes on to be healed.
					if (player.getHealth() == 20){
						sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.GOLD + "You Are Already Full Health!");
						return true;
					}
					player.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.GREEN + "You Have Healed Yourself.");
					// Sets health to exactly 20, the same value the check above treats as full.
					player.setHealth(20);
					return true;
				}
				
				// Any argument count of one or more lands here, because the zero case has already
				// returned.
				if (args.length >= 1) {
					pl = getServer().getPlayer(args[0]);
					if (pl == null) {
						player.sendMessage(ChatColor.RED + "Player not found!");
						return true;
					}
					
					
					
					// Exits before healing, so neither the target nor the sender gets the "healed"
					// message when nothing would change.
					if (pl.getHealth() == 20){
						sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.ITALIC + pl.getName() + ChatColor.GOLD + " Is Already Full Health!");
						return true;
					}
					pl.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.GREEN + "You Have Been Healed.");
					player.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.GREEN + " You Have Healed " + ChatColor.WHITE + ChatColor.ITALIC + pl.getName());
					pl.setHealth(20);
					return true;
				}
			}
			
			// Mirrors heal but works on the integer food level, with 20 treated as full.
			if (cmd.getName().equalsIgnoreCase("feed") && player.isOp()) {
				if (args.length == 0){
					// Food level is an int, so the comparison with 20 is exact. A player at 20 is
					// told they are full; one at 14 is fed.
					if (player.getFoodLevel() == 20){
						sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.GOLD + "You Are Already Full Hunger!");
						return true;
					}
					player.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.GREEN + "You Have Feeded Yourself.");
					player.setFoodLevel(20);
					return true;
				}
				
				if (args.length >= 1) {
					pl = getServer().getPlayer(args[0]);
					if (pl == null) {
						player.sendMessage(ChatColor.RED + "Player not found!");
						return true;
					}
					
					
					
					if (pl.getFoodLevel() == 20){
						sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.ITALIC + pl.getName() + ChatColor.GOLD + " Is Already Full Hunger!");
						return true;
					}
					pl.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.GREEN + "You Have Been Feeded.");
					player.sendMessage(ChatColor.GRAY + "[" + ChatColor.WHITE + "BBasic++" + ChatColor.GRAY + "] " + ChatColor.GREEN + " You Have Feeded " + ChatColor.WHITE + ChatColor.ITALIC + pl.getName());
					// Sets the target's food level to 20 after both messages are sent, the same
					// order the heal branch uses.
					pl.setFoodLevel(20);
					return true;
				}
			}
			
		}
		
		// Reached for non-player senders, non-op players and unmatched command names, and after an
		// empty broadcast.
		return false;
		
	}
	
}
