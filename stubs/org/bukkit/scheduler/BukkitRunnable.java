// Stand-in for the Bukkit API (see README): only what F_Troll calls.
package org.bukkit.scheduler;

public abstract class BukkitRunnable implements Runnable {
}
