package me.zalrivex.troll;

import java.util.ArrayList;

import me.zalrivex.troll.TrollsType.EventClick;
import me.zalrivex.troll.TrollsType.Menu;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static ArrayList<String> troll = new ArrayList<String>();

	@Override
	public void onEnable() {
		// Writes the bundled config only when none exists, keeping server edits.
		saveDefaultConfig();
		getServer().getConsoleSender().sendMessage("§3[F_Troll] §bAtivado.");
		getServer().getConsoleSender().sendMessage("§3[F_Troll] §bCriador: §7ExampleDev");

		PluginManager pluginManager = Bukkit.getPluginManager();
		pluginManager.registerEvents(new Menu(this), this);
		pluginManager.registerEvents(new EventClick(this), this);

		// A second Menu instance, separate from the registered listener, so instance fields aren't
		// shared between command and events.
		getCommand("trolls").setExecutor(new Menu(this));

	}

	@Override
	public void onDisable() {
		getServer().getConsoleSender().sendMessage("§3[F_Troll] §bDesativado.");
		saveConfig();
	}

}
