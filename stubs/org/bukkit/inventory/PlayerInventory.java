// Stand-in for the Bukkit API (see README): only what F_Troll calls.
package org.bukkit.inventory;

import java.util.Arrays;

/** 36 slots (0-8 the hotbar) and 4 armour slots; clear() empties both. */
public class PlayerInventory extends Inventory {
	private ItemStack[] armour = new ItemStack[4];
	private int held;

	public PlayerInventory() {
		super(36, "container.inventory");
	}

	public ItemStack[] getArmorContents() {
		return armour.clone();
	}

	public void setArmorContents(ItemStack[] armour) {
		this.armour = Arrays.copyOf(armour, 4);
	}

	public int getHeldItemSlot() {
		return held;
	}

	public void setHeldItemSlot(int slot) {
		if (slot < 0 || slot > 8) {
			throw new IllegalArgumentException("hotbar slot 0-8");
		}
		held = slot;
	}

	@Override
	public void clear() {
		super.clear();
		Arrays.fill(armour, null);
	}

	@Override
	public String toString() {
		return super.toString() + "armour " + Arrays.toString(armour);
	}
}
