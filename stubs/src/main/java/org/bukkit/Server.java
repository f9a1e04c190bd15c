// Bukkit stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Item;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * One object stands in for server, world, plugin manager and scheduler, which Bukkit keeps apart.
 */
public class Server extends BukkitScheduler {
    public final List<Item> items = new ArrayList<>();
    public final List<Listener> listeners = new ArrayList<>();

    public Server getPluginManager() {
        return this;
    }

    public Server getScheduler() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public Item dropItemNaturally(Location location, ItemStack item) {
        Item drop = new Item(this, item);
        items.add(drop);
        return drop;
    }
}
