/*
 * Turns a right-click on another player into a prank, chosen by the material in the clicker's
 * hand, but only when the clicker's name is in Main.troll and they hold the F_Troll.usar
 * permission. Lasting pranks keep player names in three static lists: limpo (inventory cleared,
 * with contents saved in kit and armadura), congelado (movement held by andar) and flood
 * (receiving repeated messages). Delayed scheduler tasks undo limpo and flood after fixed tick
 * counts. sair removes a leaving player from Main.troll, congelado and flood. The remaining
 * handlers cancel drops, block breaks and placements for anyone in Main.troll.
 */
package me.zalrivex.troll.TrollsType;

import java.util.ArrayList;
import java.util.HashMap;

import me.zalrivex.troll.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class EventClick implements Listener{
	
	/**
	 * Owner of every scheduled task here, and source of the config strings read by the GOLD_NUGGET
	 * and RAW_FISH pranks.
	 */
	public Main plugin;
	public EventClick(Main instance) {
	plugin = instance;
	}
	
	/**
	 * Written only inside the BONE delayed task. It is held on the listener instance, so each BONE
	 * use replaces the previous inventory.
	 */
	private Inventory inv = null;
	/**
	 * Maps a player name to the inventory contents captured just before a CHAINMAIL_CHESTPLATE
	 * clear. The restore task reads it back; entries are not removed afterwards.
	 */
	public HashMap<String, ItemStack[]> kit = new HashMap<String, ItemStack[]>();
	/**
	 * Armor counterpart of kit, captured and restored in step with it.
	 */
	public HashMap<String, ItemStack[]> armadura = new HashMap<String, ItemStack[]>();
	/**
	 * A name here means a saved inventory is waiting for restore. This guards the snapshot: a
	 * second click at tick 100 of the 200-tick window finds the name and skips saving, so the
	 * already-emptied inventory never overwrites the original.
	 */
	public static ArrayList<String> limpo = new ArrayList<>();
	/**
	 * Filled by the ICE prank and read by andar on every move. In this code, sair is the only
	 * place that removes names.
	 */
	public static ArrayList<String> congelado = new ArrayList<>();
	/**
	 * Names receiving the scrambled-text flood. Each entry is removed by the 600-tick cleanup task
	 * or by sair.
	 */
	public static ArrayList<String> flood = new ArrayList<>();
	
	@EventHandler
	public void clicar(PlayerInteractEntityEvent e) {
		Player p = e.getPlayer();

		
		// For non-player targets, troll-mode users have the interaction cancelled and other
		// players are left alone. Either way the method stops here.
		if(!(e.getRightClicked() instanceof Player)) {
			if(Main.troll.contains(p.getName())) {
				e.setCancelled(true);
			}
			return;
		}
		Player c = (Player) e.getRightClicked();
		// Both gates must pass. A player outside Main.troll, or without the permission, gets the
		// normal interaction with no prank.
		if(Main.troll.contains(p.getName())) {
			if(p.hasPermission("F_Troll.usar")) {
				// Materials are tested in this order and only the first match runs. The named
				// "Troll Lag" item is reached only when its material matches none of the earlier
				// checks.
				if(p.getItemInHand().getType() == Material.STICK) {
					// Only a chat line reaches the target; no operator status changes.
					c.sendMessage("§7§o[CONSOLE: Opped " + c.getName() + "]");
					p.sendMessage("§3[Troll] §bPessoa trollada !");
					return;
					
				} else if(p.getItemInHand().getType() == Material.NETHER_STAR) {
					// Text only; no permission is granted.
					c.sendMessage("§fPermission '*' added to the player " + c.getName());
					p.sendMessage("§3[Troll] §bPessoa trollada !");
					return;
				} else if(p.getItemInHand().getType() == Material.BONE) {
					 // Runs after 35 ticks on the main thread. The clicker is told immediately and
					 // again when the task fires.
					 Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new BukkitRunnable() {
					   
							@Override
							public void run() {
								inv = Bukkit.createInventory(null, 756);
								 c.openInventory(inv);
								 p.sendMessage("§3[Troll] §bPessoa crashada !");
								
							}
						}, 35);
					 p.sendMessage("§3[Troll] §bPessoa crashada !");
					      return;
				} else if(p.getItemInHand().getType() == Material.TNT) {
					 // Explosion of power 10 centred on the target, in the target's own world.
					 c.getWorld().createExplosion(c.getLocation(), 10.0F);
					 p.sendMessage("§3[Troll] §bPessoa trollada !");
				} else if(p.getItemInHand().getType() == Material.FEATHER) {
				    // Sets an upward velocity of 2 on Y and leaves X and Z at zero, so the launch
				    // is straight up.
				    c.setVelocity(new Vector(0, 2, 0));
				    p.sendMessage("§3[Troll] §bPessoa trollada !");
				} else if(p.getItemInHand().getType() == Material.BED) {
					// Disconnects the target with a ban-style message. Nothing in this code adds
					// them to a ban list.
					c.kickPlayer("§cVocê foi banido por uso de Hack !");
					p.sendMessage("§3[Troll] §bPessoa trollada !");
				} else if(p.getItemInHand().getType() == Material.IRON_FENCE) {
					 // Each line starts from a fresh getLocation, so every offset is relative to
					 // the target's current spot and offsets do not add up. Layout: roof at y+13,
					 // four side blocks at y+11, floor at y+10.
					 c.getLocation().add(0, 13, 0).getBlock().setType(Material.BEDROCK);
					 
					 c.getLocation().add(0, 11, 1).getBlock().setType(Material.BEDROCK);
					 c.getLocation().add(1, 11, 0).getBlock().setType(Material.BEDROCK);
					 c.getLocation().add(0, 11, -1).getBlock().setType(Material.BEDROCK);
					 c.getLocation().add(-1, 11, 0).getBlock().setType(Material.BEDROCK);
					 
					 c.getLocation().add(0, 10, 0).getBlock().setType(Material.BEDROCK);
					 // Moves the target into the cell at y+11, standing on the y+10 floor, with Z
					 // shifted by -0.05.
					 c.teleport(c.getLocation().add(0, 11, -0.05));
					 p.sendMessage("§3[Troll] §bPessoa trollada !");
				} else if(p.getItemInHand().getType() == Material.POTION) {
				    // Each effect lasts 9999 ticks (about 500 seconds at 20 ticks per second) at
				    // amplifier 9999.
				    c.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 9999, 9999));
				    c.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 9999, 9999));
				    c.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 9999, 9999));
				    c.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 9999, 9999));
				    c.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 9999, 9999));
					 p.sendMessage("§3[Troll] §bPessoa trollada !");
				} else if(p.getItemInHand().getType() == Material.DIAMOND_SWORD) {
					// Sets health to 1.0, which is half a heart on the usual 20-point scale; no
					// damage event is involved.
					c.setHealth(1.0);
					p.sendMessage("§3[Troll] §bPessoa trollada !");

				} else if(p.getItemInHand().getType() == Material.DIAMOND) {
					// Fake item-give text; the inventory is not touched.
					c.sendMessage("§fGave " + c.getName() + " some 264 (DIAMOND)");
					p.sendMessage("§3[Troll] §bPessoa trollada !");

				} else if(p.getItemInHand().getType() == Material.FLINT_AND_STEEL) {
					// 90 fire ticks is 4.5 seconds of burning at 20 ticks per second.
					c.setFireTicks(90);
					p.sendMessage("§3[Troll] §bPessoa trollada !");

				} else if(p.getItemInHand().getType() == Material.EGG) {
					// Same layout as the IRON_FENCE cage, built of dragon eggs, and the target is
					// not teleported into it.
					c.getLocation().add(0, 13, 0).getBlock().setType(Material.DRAGON_EGG);
					 
					 c.getLocation().add(0, 11, 1).getBlock().setType(Material.DRAGON_EGG);
					 c.getLocation().add(1, 11, 0).getBlock().setType(Material.DRAGON_EGG);
					 c.getLocation().add(0, 11, -1).getBlock().setType(Material.DRAGON_EGG);
					 c.getLocation().add(-1, 11, 0).getBlock().setType(Material.DRAGON_EGG);
					 
					 c.getLocation().add(0, 10, 0).getBlock().setType(Material.DRAGON_EGG);
					 p.sendMessage("§3[Troll] §bPessoa trollada !");

				} else if(p.getItemInHand().getType() == Material.WATER_BUCKET) {
					// Bedrock cage as in IRON_FENCE, with a glass ring at y+12 between the side
					// blocks and the roof.
					c.getLocation().add(0, 13, 0).getBlock().setType(Material.BEDROCK);			 
					 c.getLocation().add(0, 11, 1).getBlock().setType(Material.BEDROCK);
					 c.getLocation().add(1, 11, 0).getBlock().setType(Material.BEDROCK);
					 c.getLocation().add(0, 11, -1).getBlock().setType(Material.BEDROCK);
					 c.getLocation().add(-1, 11, 0).getBlock().setType(Material.BEDROCK);
					 

					 c.getLocation().add(0, 12, 1).getBlock().setType(Material.GLASS);
					 c.getLocation().add(1, 12, 0).getBlock().setType(Material.GLASS);
					 c.getLocation().add(0, 12, -1).getBlock().setType(Material.GLASS);
					 c.getLocation().add(-1, 12, 0).getBlock().setType(Material.GLASS);
					 
					 c.getLocation().add(0, 10, 0).getBlock().setType(Material.BEDROCK);
					 // Water goes in the centre at y+12, directly above the spot the target is
					 // teleported to.
					 c.getLocation().add(0, 12, -0.05).getBlock().setType(Material.WATER);
					 c.teleport(c.getLocation().add(0, 11, -0.05));
					 // Adventure mode is set after the teleport, so the new mode applies inside
					 // the cage.
					 c.setGameMode(GameMode.ADVENTURE);
					 p.sendMessage("§3[Troll] §bPessoa trollada !");

				} else if(p.getItemInHand().getType() == Material.GOLD_NUGGET) {
					// Every & becomes the § colour prefix and {faker} becomes the target's name.
					// The key must exist in the config, since replace is called on the returned
					// string.
					c.sendMessage(plugin.getConfig().getString("Messages.Fake_Message_Give").replace("&", "§").replace("{faker}", c.getName()));
					p.sendMessage("§3[Troll] §bPessoa trollada !");

				} else if(p.getItemInHand().getType() == Material.WATCH) {
					// Hides each online player from the target's view only; others still see
					// everyone. No task reverses this here.
					for(Player pl : Bukkit.getOnlinePlayers()) {
					c.hidePlayer(pl);
					}
					p.sendMessage("§3[Troll] §bPessoa trollada !");
					return;
				} else if(p.getItemInHand().getType() == Material.NAME_TAG) {
					// Does nothing to the target; it only points the clicker to the chat command.
					p.sendMessage("§3[Troll] §bEsta trollagem é por chat !");
					p.sendMessage("§3[Troll] §bUtilize /trolls nick <player> <new-nick>");
				} else if(p.getItemInHand().getType() == Material.CHAINMAIL_CHESTPLATE) {
					// Snapshot is taken only when no restore is already pending (see limpo).
					String name = c.getName();
					  
				      if(!limpo.contains(name)) {
				        kit.put(name, c.getInventory().getContents());
				        armadura.put(name, c.getInventory().getArmorContents());
				      
				        limpo.add(c.getName());
				      }
				      // The clear runs on every click, even when the snapshot step was skipped.
				      c.getInventory().clear();
				      p.sendMessage("§3[Troll] §bPessoa trollada !");
				    
				      // restores the saved inventory after 10 seconds
				      Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				    	
				        // Fires 200 ticks later. The limpo check makes each pending snapshot
				        // restore at most once, and armor is put back before the main contents.
				        public void run() {
				          if(limpo.contains(c.getName()))
				          {
				        	  limpo.remove(c.getName());
				        	c.getInventory().setArmorContents(armadura.get(name));
				        	c.getInventory().setContents(kit.get(name));
				          }
				        }
				      }, 200L);
				    
				} else if(p.getItemInHand().getType() == Material.ICE) {
					// ArrayList allows duplicates, so repeated ICE clicks add the name again;
					// sair's removeIf drops every copy.
					congelado.add(c.getName());
					p.sendMessage("§3[Troll] §bPessoa trollada !");

				} else if(p.getItemInHand().getType() == Material.COAL_BLOCK) {
					// Unlike CHAINMAIL_CHESTPLATE, nothing is saved and nothing restores this
					// inventory.
					c.getInventory().clear();
					p.sendMessage("§3[Troll] §bPessoa trollada !");
				} else if(p.getItemInHand().getType() == Material.RAW_FISH) {
				    // The target sends the configured text as if they had typed it. Colour and
				    // {faker} substitution work as in GOLD_NUGGET.
				    c.chat(plugin.getConfig().getString("Messages.Troll_Chat").replace("&", "§").replace("{faker}", c.getName()));
				    p.sendMessage("§3[Troll] §bPessoa trollada !");
				} else if(p.getItemInHand().getType() == Material.ROTTEN_FLESH) {
					// Hunger goes to zero at once; saturation is not touched here.
					c.setFoodLevel(0);
					p.sendMessage("§3[Troll] §bPessoa trollada !");

				} else if(p.getItemInHand().hasItemMeta() && "§6Troll Lag".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
					// 39 bats are spawned one after another at the target's location.
					c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    c.getWorld().spawnEntity(c.getLocation(), EntityType.BAT);
				    p.sendMessage("§3[Troll] §bPessoa trollada !");
				} else if(p.getItemInHand().getType() == Material.ANVIL) {
				    // Same cage offsets as IRON_FENCE, but anvils are gravity blocks, so any
				    // placed over air falls.
				    c.getLocation().add(0, 13, 0).getBlock().setType(Material.ANVIL);
				    c.getLocation().add(0, 11, 1).getBlock().setType(Material.ANVIL);
				    c.getLocation().add(1, 11, 0).getBlock().setType(Material.ANVIL);
				    c.getLocation().add(0, 11, -1).getBlock().setType(Material.ANVIL);
				    c.getLocation().add(-1, 11, 0).getBlock().setType(Material.ANVIL);
					c.getLocation().add(0, 10, 0).getBlock().setType(Material.ANVIL);
					p.sendMessage("§3[Troll] §bPessoa trollada !");
				} else if(p.getItemInHand().getType() == Material.GOLD_AXE) {
					// Three lightning entities spawned at the same point on the target.
					c.getWorld().spawnEntity(c.getLocation(), EntityType.LIGHTNING);
					c.getWorld().spawnEntity(c.getLocation(), EntityType.LIGHTNING);
					c.getWorld().spawnEntity(c.getLocation(), EntityType.LIGHTNING);
					p.sendMessage("§3[Troll] §bPessoa trollada !");
				} else if(p.getItemInHand().getType() == Material.LAVA_BUCKET) {
					// Lava fills a full 3×3 at y-1 and at y-2 under the target (18 blocks).
					// fence28 to fence43 are the 16 cells on the edge of a 5×5 square at the
					// target's own height.
					Location lava = new Location(c.getWorld(), c.getLocation().getX(), c.getLocation().getY() -1, c.getLocation().getZ());
				    Location lava1 = new Location(c.getWorld(), c.getLocation().getX(), c.getLocation().getY() -1, c.getLocation().getZ() +1);
				    Location lava2 = new Location(c.getWorld(), c.getLocation().getX(), c.getLocation().getY() -1, c.getLocation().getZ() -1);
				    Location lava3 = new Location(c.getWorld(), c.getLocation().getX() +1, c.getLocation().getY() -1, c.getLocation().getZ() +1);
				    Location lava4 = new Location(c.getWorld(), c.getLocation().getX() -1, c.getLocation().getY() -1, c.getLocation().getZ() -1);
				    Location lava5 = new Location(c.getWorld(), c.getLocation().getX() -1, c.getLocation().getY() -1, c.getLocation().getZ() +1);
				    Location lava6 = new Location(c.getWorld(), c.getLocation().getX() +1, c.getLocation().getY() -1, c.getLocation().getZ() -1);
				    Location lava7 = new Location(c.getWorld(), c.getLocation().getX() +1, c.getLocation().getY() -1, c.getLocation().getZ());
				    Location lava8 = new Location(c.getWorld(), c.getLocation().getX() -1, c.getLocation().getY() -1, c.getLocation().getZ());
				    Location lava19 = new Location(c.getWorld(), c.getLocation().getX(), c.getLocation().getY() -2, c.getLocation().getZ());
				    Location lava20 = new Location(c.getWorld(), c.getLocation().getX(), c.getLocation().getY() -2, c.getLocation().getZ() +1);
				    Location lava21 = new Location(c.getWorld(), c.getLocation().getX(), c.getLocation().getY() -2, c.getLocation().getZ() -1);
				    Location lava22 = new Location(c.getWorld(), c.getLocation().getX() +1, c.getLocation().getY() -2, c.getLocation().getZ() +1);
				    Location lava23 = new Location(c.getWorld(), c.getLocation().getX() -1, c.getLocation().getY() -2, c.getLocation().getZ() -1);
				    Location lava24 = new Location(c.getWorld(), c.getLocation().getX() -1, c.getLocation().getY() -2, c.getLocation().getZ() +1);
				    Location lava25 = new Location(c.getWorld(), c.getLocation().getX() +1, c.getLocation().getY() -2, c.getLocation().getZ() -1);
				    Location lava26 = new Location(c.getWorld(), c.getLocation().getX() +1, c.getLocation().getY() -2, c.getLocation().getZ());
				    Location lava27 = new Location(c.getWorld(), c.getLocation().getX() -1, c.getLocation().getY() -2, c.getLocation().getZ());
				    Location fence28 = new Location(c.getWorld(), c.getLocation().getX() +2, c.getLocation().getY(), c.getLocation().getZ() +2);
				    Location fence29 = new Location(c.getWorld(), c.getLocation().getX() -2, c.getLocation().getY(), c.getLocation().getZ() -2);
				    Location fence30 = new Location(c.getWorld(), c.getLocation().getX() +2, c.getLocation().getY(), c.getLocation().getZ() -2);
				    Location fence31 = new Location(c.getWorld(), c.getLocation().getX() -2, c.getLocation().getY(), c.getLocation().getZ() +2);
				    Location fence32 = new Location(c.getWorld(), c.getLocation().getX() +2, c.getLocation().getY(), c.getLocation().getZ());
				    Location fence33 = new Location(c.getWorld(), c.getLocation().getX() -2, c.getLocation().getY(), c.getLocation().getZ());
				    Location fence34 = new Location(c.getWorld(), c.getLocation().getX(), c.getLocation().getY(), c.getLocation().getZ() +2);
				    Location fence35 = new Location(c.getWorld(), c.getLocation().getX(), c.getLocation().getY(), c.getLocation().getZ() -2);
				    Location fence36 = new Location(c.getWorld(), c.getLocation().getX() +2, c.getLocation().getY(), c.getLocation().getZ() +1);
				    Location fence37 = new Location(c.getWorld(), c.getLocation().getX() -2, c.getLocation().getY(), c.getLocation().getZ() -1);
				    Location fence38 = new Location(c.getWorld(), c.getLocation().getX() +1, c.getLocation().getY(), c.getLocation().getZ() -2);
				    Location fence39 = new Location(c.getWorld(), c.getLocation().getX() -1, c.getLocation().getY(), c.getLocation().getZ() +2);
				    Location fence40 = new Location(c.getWorld(), c.getLocation().getX() +1, c.getLocation().getY(), c.getLocation().getZ() +2);
				    Location fence41 = new Location(c.getWorld(), c.getLocation().getX() -1, c.getLocation().getY(), c.getLocation().getZ() -2);
				    Location fence42 = new Location(c.getWorld(), c.getLocation().getX() -2, c.getLocation().getY(), c.getLocation().getZ() +1);
				    Location fence43 = new Location(c.getWorld(), c.getLocation().getX() +2, c.getLocation().getY(), c.getLocation().getZ() -1);
				    c.getWorld().getBlockAt(lava).setType(Material.LAVA);
				    c.getWorld().getBlockAt(lava1).setType(Material.LAVA);
				    c.getWorld().getBlockAt(lava2).setType(Material.LAVA);
				    c.getWorld().getBlockAt(lava3).setType(Material.LAVA);
				    c.getWorld().getBlockAt(lava4).setType(Material.LAVA);
				    c.getWorld().getBlockAt(lava5).setType(Material.LAVA);
				    c.getWorld().getBlockAt(lava6).setType(Material.LAVA);
				    c.getWorld().getBlockAt(lava7).setType(Material.LAVA);
				    c.getWorld().getBlockAt(lava8).setType(Material.LAVA);
				    c.getWorld().getBlockAt(lava19).setType(Material.LAVA);
				    c.getWorld().getBlockAt(lava20).setType(Material.LAVA);
				    c.getWorld().getBlockAt(lava21).setType(Material.LAVA);
				    c.getWorld().getBlockAt(lava22).setType(Material.LAVA);
				    c.getWorld().getBlockAt(lava23).setType(Material.LAVA);
				    c.getWorld().getBlockAt(lava24).setType(Material.LAVA);
				    c.getWorld().getBlockAt(lava25).setType(Material.LAVA);
				    c.getWorld().getBlockAt(lava26).setType(Material.LAVA);
				    c.getWorld().getBlockAt(lava27).setType(Material.LAVA);
				    c.getWorld().getBlockAt(fence28).setType(Material.FENCE);
				    c.getWorld().getBlockAt(fence29).setType(Material.FENCE);
				    c.getWorld().getBlockAt(fence30).setType(Material.FENCE);
				    c.getWorld().getBlockAt(fence31).setType(Material.FENCE);
				    c.getWorld().getBlockAt(fence32).setType(Material.FENCE);
				    c.getWorld().getBlockAt(fence33).setType(Material.FENCE);
				    c.getWorld().getBlockAt(fence34).setType(Material.FENCE);
				    c.getWorld().getBlockAt(fence35).setType(Material.FENCE);
				    c.getWorld().getBlockAt(fence36).setType(Material.FENCE);
				    c.getWorld().getBlockAt(fence37).setType(Material.FENCE);
				    c.getWorld().getBlockAt(fence38).setType(Material.FENCE);
				    c.getWorld().getBlockAt(fence39).setType(Material.FENCE);
				    c.getWorld().getBlockAt(fence40).setType(Material.FENCE);
				    c.getWorld().getBlockAt(fence41).setType(Material.FENCE);
				    c.getWorld().getBlockAt(fence42).setType(Material.FENCE);
				    c.getWorld().getBlockAt(fence43).setType(Material.FENCE);
				    // Survival mode is forced after the pit is built, so creative immunity does
				    // not shield the target from the lava.
				    c.setGameMode(GameMode.SURVIVAL);
				    p.sendMessage("§3[Troll] §bPessoa trollada !");
				    } else if (p.getItemInHand().getType() == Material.ARROW)
				    {
				      flood.add(c.getName());
				      p.sendMessage("§3[Troll] §bPessoa trollada !");
				      // Starts after 15 ticks with period 0. The returned task id is captured so
				      // the cleanup task below can cancel it.
				      int tarefa = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable()
				      {
				        public void run()
				        {
				          if (flood.contains(c.getName())) {
				            // The §k prefix makes the client render the text as scrambled
				            // characters; it runs only while the name stays in flood.
				            c.sendMessage("§kasasiauhsaishasuihi");
				          }
				        }
				      }
				        , 15L, 0L);
				      // 600 ticks later (30 seconds at 20 ticks per second) this stops the flood,
				      // whatever the list contains.
				      Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				      {

				        public void run()
				        {
				          // remove(Object) drops only the first occurrence. If the target was
				          // added twice, the name stays listed until the second click's cleanup.
				          if (flood.contains(c.getName())) {
				            flood.remove(c.getName());
				          }
				          Bukkit.getScheduler().cancelTask(tarefa);
				        }
				      }
				        , 600L);
				    }
				
				
			}
			}		
	}
	
	/**
	 * Holds any player in congelado in place by sending them back to where they were when the move
	 * event fired.
	 */
	@EventHandler
    public void andar(PlayerMoveEvent e) {
           Player p = e.getPlayer();
           
           if(congelado.contains(p.getName())) {
                  // getLocation also carries the current yaw and pitch, so the player's head
                  // turning is held along with their movement.
                  e.setTo(p.getLocation());
           }
    }
	
	/**
	 * On quit, removeIf deletes every copy of the name. limpo and the saved kit are left, so a
	 * pending inventory restore still runs on its schedule.
	 */
	@EventHandler
	public void sair(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		Main.troll.removeIf(p.getName()::equals);
		congelado.removeIf(p.getName()::equals);
		flood.removeIf(p.getName()::equals);
	}
	
	/**
	 * Stops troll-mode players from dropping the prank items they hold.
	 */
	@EventHandler
	public void dropar(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		
		if(Main.troll.contains(p.getName())) {
			e.setCancelled(true);
			p.sendMessage("§3[Troll] §bVoce nao pode dropar itens no modo troll !");
		}
	}
	
	/**
	 * Cancels block breaking for troll-mode players and tells them why.
	 */
	@EventHandler
	public void quebrar(BlockBreakEvent e) {
		Player p = e.getPlayer();
		
		if(Main.troll.contains(p.getName())) {
			p.sendMessage("§3[Troll] §bVoce nao pode quebrar blocos no modo troll !");
			e.setCancelled(true);
		}
	}
	
	/**
	 * Same rule for placing blocks, so the held prank blocks such as TNT, ICE or ANVIL cannot be
	 * set down.
	 */
	@EventHandler
	public void colocar(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		
		if(Main.troll.contains(p.getName())) {
			p.sendMessage("§3[Troll] §bVoce nao pode colocar blocos no modo troll !");
			e.setCancelled(true);
		}
	}
}
