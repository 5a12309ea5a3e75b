// Stand-in for the Bukkit API (see README): only what F_Troll calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

	public static Inventory createInventory(Player owner, int size) {
		return new Inventory(size, "container.chest");
	}

	public static Inventory createInventory(Player owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	/** Sends the message to every player and to the console. */
	public static void broadcastMessage(String message) {
		for (Player p : server.players.values()) {
			p.sendMessage(message);
		}
		server.getConsoleSender().sendMessage(message);
	}

	/** The player of that exact name, else the first online whose name starts with it, ignoring case. */
	public static Player getPlayer(String name) {
		Player exact = server.players.get(name);
		if (exact != null) {
			return exact;
		}
		for (Player p : server.players.values()) {
			if (p.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return p;
			}
		}
		return null;
	}
}
