// Stand-in for the Bukkit API (see README): only what F_Troll calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerDropItemEvent extends Event {
	public PlayerDropItemEvent(Player player) {
		super(player);
	}
}
