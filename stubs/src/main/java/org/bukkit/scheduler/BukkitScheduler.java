// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<Runnable> tasks = new ArrayList<>();
    private final List<long[]> times = new ArrayList<>();
    private long now;

    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(task);
        times.add(new long[] {now + Math.max(delay, 1), period});
        return tasks.size() - 1;
    }

    public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        return scheduleSyncRepeatingTask(plugin, task, delay, 0);
    }

    public void cancelTask(int taskId) {
        times.get(taskId)[0] = 0;
    }

    /**
     * Bukkit has no tick method; here the caller advances time and runs each task whose due tick
     * equals now.
     */
    public void tick() {
        now++;
        for (int i = 0; i < tasks.size(); i++) {
            long[] time = times.get(i);
            if (time[0] == now) {
                time[0] = time[1] > 0 ? now + time[1] : 0;
                tasks.get(i).run();
            }
        }
    }
}
