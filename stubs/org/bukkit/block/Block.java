// Stand-in for the Bukkit API (see README): only what F_Troll calls.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** As on a 1.8 server, a material that is only an item sets air. */
	public void setType(Material type) {
		world.blocks.put(x + " " + y + " " + z, type.isBlock() ? type : Material.AIR);
	}
}
