// Stand-in for the Bukkit API (see README): only what F_Troll calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final Inventory top;
	private final ItemStack current;

	public InventoryClickEvent(Player player, Inventory top, ItemStack current) {
		super(player);
		this.top = top;
		this.current = current;
	}

	public Player getWhoClicked() {
		return getPlayer();
	}

	/** The top inventory of the clicker's view, whichever part was clicked. */
	public Inventory getInventory() {
		return top;
	}

	/** The item in the clicked slot, null when it is empty. */
	public ItemStack getCurrentItem() {
		return current;
	}
}
