// Stand-in for the Bukkit API (see README): only what F_Troll calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** Runs tasks as the server's ticks pass. */
public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<>();
	private long now;

	private static class Task {
		final Runnable work;
		final long period;
		long next;

		Task(Runnable work, long next, long period) {
			this.work = work;
			this.next = next;
			this.period = period;
		}
	}

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.add(new Task(task, now + Math.max(1, delay), 0));
	}

	/** A period under 1 repeats every tick. */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, now + Math.max(1, delay), Math.max(1, period)));
	}

	/** Lets that many ticks pass, running each task that falls due, in the order they were scheduled. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			now++;
			for (Task task : new ArrayList<>(tasks)) {
				if (task.next == now) {
					task.work.run();
					if (task.period == 0) {
						tasks.remove(task);
					} else {
						task.next += task.period;
					}
				}
			}
		}
	}
}
