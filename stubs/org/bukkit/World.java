// Stand-in for the Bukkit API (see README): only what F_Troll calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {
	private final String name;
	/** The blocks that were set, by their "x y z". */
	public final Map<String, Material> blocks = new LinkedHashMap<>();
	/** The entities spawned and the explosions, in order. */
	private final List<String> happenings = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(Location l) {
		return new Block(this, (int) Math.floor(l.getX()), (int) Math.floor(l.getY()), (int) Math.floor(l.getZ()));
	}

	public void createExplosion(Location l, float power) {
		happenings.add("explosion of power " + power + " at " + l);
	}

	public Entity spawnEntity(Location l, EntityType type) {
		happenings.add(type + " at " + l);
		return new Entity(l.clone());
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		blocks.forEach((at, type) -> s.append(type).append(" at ").append(at).append('\n'));
		happenings.forEach(h -> s.append(h).append('\n'));
		return s.toString().trim();
	}
}
