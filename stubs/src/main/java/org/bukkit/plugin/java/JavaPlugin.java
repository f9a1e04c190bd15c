// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;

import org.apache.commons.configuration2.YAMLConfiguration;
import org.apache.commons.configuration2.io.FileHandler;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
    public Server server;
    public File config;

    public Server getServer() {
        return server;
    }

    public void saveDefaultConfig() {
        if (!config.exists()) {
            try {
                config.getParentFile().mkdirs();
                Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Reads the file anew on each call, where Bukkit caches one configuration.
     */
    public YAMLConfiguration getConfig() {
        YAMLConfiguration yaml = new YAMLConfiguration();
        try {
            new FileHandler(yaml).load(config);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return yaml;
    }

    public void onEnable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
