// Stand-in for the Minecraft server (see README): loads the plug-in that plugin.yml names, then plays
// players from typed lines, one action a line, and prints what each player and the console are sent.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface that a real server implements. Here it is a class that builds
 * the server itself, loads the one plug-in, and plays typed lines.
 */
public class Server {
	private static final String USAGE = "usage: join NAME [PERMISSION...] | give NAME MATERIAL [AMOUNT] | NAME /COMMAND [ARGS...]"
			+ " | NAME click SLOT | NAME hold SLOT | NAME use TARGET | NAME move X Y Z | NAME drop | NAME break X Y Z"
			+ " | NAME place X Y Z MATERIAL | NAME quit | tick [N] | show NAME | world | stop";
	private final PrintStream out;
	private final World world = new World("world");
	final Map<String, Player> players = new LinkedHashMap<>();
	final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	private final CommandSender console = message -> tell("console", message);
	/** The commands that plugin.yml declares. */
	public final Map<String, Command> commands = new HashMap<>();
	/** plugins/NAME in the server's folder. */
	public final File pluginFolder;
	private final JavaPlugin plugin;
	private boolean stopped;

	/** Loads and enables the plug-in that plugin.yml on the classpath names; dir is the server's folder. */
	public Server(File dir, PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		pluginFolder = new File(dir, "plugins/" + description.get("name"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString(), new Command(name.toString()));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new PrintStream(System.out, true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line = in.readLine();
		while (line != null && server.handle(line)) {
			line = in.readLine();
		}
		server.stop();
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/** Prints what a player, or the console, is sent. */
	public void tell(String who, String message) {
		out.println("[" + who + "] " + message);
	}

	/** The player leaves: the plug-in is told, then the player is gone. */
	public void quit(Player p) {
		pluginManager.callEvent(new PlayerQuitEvent(p));
		players.remove(p.getName());
	}

	/** Disables the plug-in, once. */
	public void stop() {
		if (!stopped) {
			stopped = true;
			plugin.onDisable();
		}
	}

	/** Plays one line; false at stop. */
	public boolean handle(String line) {
		String[] w = line.trim().split("\\s+");
		try {
			switch (w[0]) {
			case "stop":
				stop();
				return false;
			case "join":
				// A join here only adds the player. No PlayerJoinEvent reaches the plug-in,
				// whereas a real server fires one whenever a player joins.
				players.put(w[1], new Player(w[1], Arrays.asList(w).subList(2, w.length), world));
				break;
			case "give":
				PlayerInventory inventory = player(w[1]).getInventory();
				int amount = w.length > 3 ? Integer.parseInt(w[3]) : 1;
				inventory.setItem(inventory.firstEmpty(), new ItemStack(Material.valueOf(w[2]), amount, (short) 0));
				break;
			case "tick":
				scheduler.tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
				break;
			case "show":
				out.println(player(w[1]));
				break;
			case "world":
				out.println(world);
				break;
			default:
				act(w);
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			out.println(USAGE);
		}
		return true;
	}

	private void act(String[] w) {
		if (w[1].startsWith("/")) {
			CommandSender sender = w[0].equals("console") ? console : player(w[0]);
			Command command = commands.get(w[1].substring(1));
			if (command == null) {
				sender.sendMessage("Unknown command " + w[1]);
			} else {
				command.execute(sender, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
			}
			return;
		}
		Player p = player(w[0]);
		switch (w[1]) {
		case "click":
			int raw = Integer.parseInt(w[2]);
			Inventory top = p.getTopInventory();
			ItemStack item = raw < top.getSize() ? top.getItem(raw) : p.getInventory().getItem(raw - top.getSize());
			fire(new InventoryClickEvent(p, top, item));
			break;
		case "hold":
			p.getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
			break;
		case "use":
			Entity target = players.containsKey(w[2]) ? players.get(w[2])
					: world.spawnEntity(p.getLocation().add(1, 0, 0), EntityType.valueOf(w[2]));
			fire(new PlayerInteractEntityEvent(p, target));
			break;
		case "move":
			Location from = p.getLocation();
			PlayerMoveEvent move = new PlayerMoveEvent(p, at(w));
			p.teleport(fire(move) ? from : move.getTo());
			break;
		case "drop":
			if (!fire(new PlayerDropItemEvent(p))) {
				p.getInventory().setItem(p.getInventory().getHeldItemSlot(), null);
			}
			break;
		case "break":
			Location broken = at(w);
			if (!fire(new BlockBreakEvent(p))) {
				broken.getBlock().setType(Material.AIR);
			}
			break;
		case "place":
			Location placed = at(w);
			Material type = Material.valueOf(w[5]);
			if (!fire(new BlockPlaceEvent(p))) {
				placed.getBlock().setType(type);
			}
			break;
		case "quit":
			quit(p);
			break;
		default:
			throw new IllegalArgumentException(w[1]);
		}
	}

	private Player player(String name) {
		if (!players.containsKey(name)) {
			throw new IllegalArgumentException("no player " + name);
		}
		return players.get(name);
	}

	/** The place that words 2 to 4 name. */
	private Location at(String[] w) {
		return new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
	}

	/** Hands the event to the plug-in; true, and says so, when it was cancelled. */
	private boolean fire(Event event) {
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			// Bukkit prints nothing for a cancelled event; here it is written out so the tests can
			// see the cancellation.
			out.println("(cancelled)");
		}
		return event.isCancelled();
	}
}
