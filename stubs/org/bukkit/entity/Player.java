// Stand-in for the Bukkit API (see README): only what F_Troll calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final Collection<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();
	/** The top of the player's own view, shown when no other inventory is open. */
	private final Inventory crafting = new Inventory(5, "container.crafting");
	private Inventory open;
	private double health = 20;
	private int food = 20, fireTicks;
	private GameMode gameMode = GameMode.SURVIVAL;
	private Vector velocity = new Vector(0, 0, 0);
	private final List<PotionEffect> effects = new ArrayList<>();
	private String displayName, listName;
	private final Set<String> hidden = new TreeSet<>();

	public Player(String name, Collection<String> permissions, World world) {
		super(new Location(world, 0.5, 64, 0.5));
		this.name = displayName = listName = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().tell(name, message);
	}

	public boolean hasPermission(String permission) {
		// Only the listed names count here, while Bukkit also weighs operator status and
		// permission defaults.
		return permissions.contains(permission);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The held stack, AIR when the held slot is empty. */
	public ItemStack getItemInHand() {
		ItemStack held = inventory.getItem(inventory.getHeldItemSlot());
		return held == null ? new ItemStack(Material.AIR) : held;
	}

	public Inventory getTopInventory() {
		return open == null ? crafting : open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
	}

	public void closeInventory() {
		open = null;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// This stub sends a chat line where Bukkit plays a sound.
		sendMessage("(sound " + sound + ")");
	}

	public void kickPlayer(String reason) {
		sendMessage("(kicked: " + reason + ")");
		Bukkit.getServer().quit(this);
	}

	public void chat(String message) {
		// Broadcasts at once, while Bukkit fires chat events and runs text beginning with a slash
		// as a command.
		Bukkit.broadcastMessage("<" + displayName + "> " + message);
	}

	public void teleport(Location to) {
		location = to.clone();
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public void setHealth(double health) {
		// There is no range check here, while Bukkit throws when health is below zero or above the
		// maximum.
		this.health = health;
	}

	public void setFoodLevel(int food) {
		this.food = food;
	}

	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
	}

	public void hidePlayer(Player player) {
		hidden.add(player.getName());
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setPlayerListName(String listName) {
		this.listName = listName;
	}

	@Override
	public String toString() {
		return name + " at " + location + ", health " + health + ", food " + food + ", fire " + fireTicks + ", " + gameMode
				+ ", velocity " + velocity + "\neffects " + effects + "\ndisplay name " + displayName + ", list name "
				+ listName + ", hides " + hidden + "\nopen " + getTopInventory().getTitle() + " ("
				+ getTopInventory().getSize() + ")\n" + inventory;
	}
}
