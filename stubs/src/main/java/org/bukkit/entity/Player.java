// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public record Player(Server getWorld, boolean op, UUID getUniqueId) implements CommandSender {
    public void sendMessage(String message) {
        System.out.println(message);
    }

    /**
     * Ignores the name, while Bukkit checks that permission.
     */
    public boolean hasPermission(String name) {
        return op;
    }

    public Location getEyeLocation() {
        return new Location();
    }
}
