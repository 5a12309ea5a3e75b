// Stand-in for the Bukkit API (see README): only what F_Troll calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** Runs tasks as the server's ticks pass. */
public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<>();
	private long now;
	private int lastId;

	private class Task {
		final Runnable work;
		final long period;
		final int id;
		long next;

		Task(Runnable work, long next, long period) {
			this.work = work;
			this.id = ++lastId;
			this.next = next;
			this.period = period;
		}
	}

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.add(new Task(task, now + Math.max(1, delay), 0));
	}

	/** A period under 1 repeats every tick; gives back the task's id. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		Task repeating = new Task(task, now + Math.max(1, delay), Math.max(1, period));
		tasks.add(repeating);
		return repeating.id;
	}

	public void cancelTask(int id) {
		tasks.removeIf(task -> task.id == id);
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
