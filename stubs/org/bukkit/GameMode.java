// Stand-in for the Bukkit API (see README): only what F_Troll calls.
package org.bukkit;

public enum GameMode {
	SURVIVAL, ADVENTURE
}
