/*
 * Runs the Richer plugin against the Bukkit stubs and checks its printed output. main enables a
 * Main on a stub Server, then for each of four senders runs richie-rich, advances 100 ticks and
 * offers every loose item for pickup, printing how many remain; the test captures standard output
 * and compares the lines.
 */
package com.fenranor.richer;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainTest {
    // The start: the server's part, with args[0] as the plugins folder.
    public static void main(String[] args) {
        Main main = new Main();
        Server server = new Server();
        // Set before onEnable, since the stub JavaPlugin's getServer and getConfig read these
        // fields.
        main.server = server;
        main.config = new File(args[0], "Richer/config.yml");
        main.onEnable();
        server.dropItemNaturally(new Location(), new ItemStack(Material.GOLD_INGOT));
        Player operator = new Player(server, true, UUID.randomUUID());
        // A bare sender, a non-op player, then the same operator twice, so the second operator
        // call turns the rain off again, as the expected output shows.
        for (CommandSender player : new CommandSender[] {new CommandSender() {}, new Player(server, false, UUID.randomUUID()), operator, operator}) {
            main.onCommand(player, new Command("richie-rich"), "richie-rich", args);
            for (int i = 0; i < 100; i++) {
                server.tick();
            }
            // Removes each item whose pickup event the listener leaves uncancelled, so in the
            // third round the 20 drops with cancelled pickups stay.
            server.items.removeIf(item -> {
                PlayerPickupItemEvent event = new PlayerPickupItemEvent(item);
                ((Main) server.listeners.get(0)).playerPickupEvent(event);
                return !event.isCancelled();
            });
            System.out.println(server.items.size() + " ingots");
        }
    }

    @Test
    public void runsEveryJob() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        main(new String[] {"target/plugins"});
        assertEquals("""
                0 ingots
                \u00a7c[Richer] \u00a7r\u00a74You don't have enough permissions!
                0 ingots
                \u00a7c[Richer] \u00a7r\u00a76Gold rain enabled!
                20 ingots
                \u00a7c[Richer] \u00a7r\u00a76Gold rain disabled!
                0 ingots
                """, out.toString(StandardCharsets.UTF_8));
    }
}
