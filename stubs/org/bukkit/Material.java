// Stand-in for the Bukkit API (see README): only what F_Troll calls.
package org.bukkit;

public enum Material {
	AIR(0), BEDROCK(7), WATER(8), LAVA(10), GLASS(20), TNT(46), ICE(79), FENCE(85), IRON_FENCE(101), THIN_GLASS(102),
	DRAGON_EGG(122), ANVIL(145), COAL_BLOCK(173), FLINT_AND_STEEL(259), ARROW(262), DIAMOND(264), DIAMOND_SWORD(276),
	STICK(280), GOLD_AXE(286), FEATHER(288), CHAINMAIL_CHESTPLATE(303), WATER_BUCKET(326), LAVA_BUCKET(327), EGG(344),
	WATCH(347), RAW_FISH(349), INK_SACK(351), BONE(352), BED(355), ROTTEN_FLESH(367), GOLD_NUGGET(371), POTION(373),
	MONSTER_EGG(383), SKULL_ITEM(397), NETHER_STAR(399), NAME_TAG(421);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/** Looks a material up by its old numeric id; null when none has it. */
	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}

	public boolean isBlock() {
		return id < 256;
	}
}
