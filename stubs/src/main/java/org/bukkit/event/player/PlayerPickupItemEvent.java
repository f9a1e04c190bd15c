// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Item;

public class PlayerPickupItemEvent {
    private final Item item;
    private boolean cancelled;

    /**
     * Bukkit's constructor also takes the player and remaining amount.
     */
    public PlayerPickupItemEvent(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
