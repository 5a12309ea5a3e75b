// Stand-in for the Bukkit API (see README): only what F_Troll calls.
package org.bukkit.potion;

public enum PotionEffectType {
	CONFUSION, BLINDNESS, WEAKNESS, WITHER, POISON
}
