// Stand-in for the Bukkit API (see README): only what F_Troll calls.
package org.bukkit.event;

import org.bukkit.entity.Player;

/** An action of a player; the server leaves things as they were when a handler cancels it. */
public abstract class Event {
	private final Player player;
	private boolean cancelled;

	protected Event(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
