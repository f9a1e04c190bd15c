// Bukkit stand-in.
package org.bukkit;

public class Location {
    /**
     * Ignores the offsets, which Bukkit adds.
     */
    public Location add(double x, double y, double z) {
        return this;
    }
}
