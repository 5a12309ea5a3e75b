// Stand-in for the Bukkit API (see README): only what F_Troll calls.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class Inventory {
	private final String title;
	private ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	/** As on a 1.8 server, water and lava have no item form: such a stack leaves the slot empty. */
	public void setItem(int slot, ItemStack item) {
		items[slot] = item == null || item.getType() == Material.WATER || item.getType() == Material.LAVA ? null : item;
	}

	/** The first empty slot, -1 when there is none. */
	public int firstEmpty() {
		return Arrays.asList(items).indexOf(null);
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public void setContents(ItemStack[] contents) {
		items = Arrays.copyOf(contents, items.length);
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				s.append("slot ").append(i).append(": ").append(items[i]).append('\n');
			}
		}
		return s.toString();
	}
}
