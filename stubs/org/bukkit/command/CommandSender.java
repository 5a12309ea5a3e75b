// Stand-in for the Bukkit API (see README): only what F_Troll calls.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
