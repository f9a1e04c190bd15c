// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;

public record Item(Server world, ItemStack getItemStack) {
    public void remove() {
        // Unlike Bukkit's entity despawn, this only drops the record from the stub server's items.
        world.items.remove(this);
    }
}
