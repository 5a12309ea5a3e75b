// Stand-in for the Bukkit API (see README): only what F_Troll calls.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
