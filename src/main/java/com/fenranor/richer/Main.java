/*
 * Lets a player with the permission toggle, by command, a repeating task that drops copies of a
 * marked gold ingot around their head and removes each batch after a configured delay. toggleMap
 * holds each active player's task id, so the same command cancels it. The pickup listener cancels
 * pickups of items matching the marked ingot, so the rain cannot be collected. onEnable must run
 * before the command, since it builds the ingot and stores the scheduler.
 */
package com.fenranor.richer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Main extends JavaPlugin implements Listener {
    /**
     * Maps a player's UUID to the id of their repeating task; an entry means the rain is running
     * for that player.
     */
    Map<UUID, Integer> toggleMap = new HashMap<>();
    BukkitScheduler schedulerInstance = null;
    /**
     * Template ingot built once in createIngot; each drop copies it, and the pickup check compares
     * enchantments against it.
     */
    static ItemStack finalGold = null;
    /**
     * Lets the nested runnable schedule the removal task with this plugin as owner.
     */
    static JavaPlugin instance = null;
    private static String PREFIX = "&c[Richer] &r";

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        schedulerInstance = getServer().getScheduler();
        createIngot();
        instance = this;
        saveDefaultConfig();
        getConfig();
        

    }

    private void createIngot() {
        ItemStack i = new ItemStack(Material.GOLD_INGOT);
        ItemMeta im = i.getItemMeta();
        im.setDisplayName("goldingotdonttouch");
        // The final true permits levels above the normal maximum; these enchantments plus the name
        // mark the item.
        im.addEnchant(Enchantment.DEPTH_STRIDER, 6969, true);
        im.addEnchant(Enchantment.OXYGEN, 6969, true);
        i.setItemMeta(im);
        finalGold = i;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Non-player senders get no reply.
        if (!(sender instanceof Player player)) {
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("richie-rich")) {
            // Turning the rain off needs no permission check.
            if (toggleMap.containsKey(player.getUniqueId())) {
                {
                    schedulerInstance.cancelTask(toggleMap.get(player.getUniqueId()));
                    toggleMap.remove(player.getUniqueId());
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', PREFIX + getConfig().getString("messages.disable-gold-rain")));
                    return true;
                }
            } else if(player.hasPermission("richer.richie")) {
                // The period is spawning-rate seconds times 20 ticks with no initial delay, so
                // spawning-rate 2 drops a batch every 40 ticks.
                toggleMap.put(player.getUniqueId(), schedulerInstance.scheduleSyncRepeatingTask(this, new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<Item> items = new ArrayList<>();
                        for (int i = 0; i < getConfig().getInt("amount"); i++) {
                            // Each drop lands 1 block above eye level, shifted horizontally by up
                            // to 1.1 blocks on each axis.
                            items.add(player.getWorld().dropItemNaturally(player.getEyeLocation().add(randomOffset(), 1, randomOffset()), finalGold));
                        }
                        // Each batch gets its own removal task; despawn-time 5 removes it after
                        // 100 ticks.
                        schedulerInstance.scheduleSyncDelayedTask(instance, new Runnable() {
                            public void run() {
                                Iterator<Item> iter = items.iterator();
                                for(int ii = 0; ii < items.size(); ii++) {
                                   iter.next().remove();
                                }
                            }
                        }, getConfig().getLong("despawn-time") * 20);
                    }

                }, 0L, getConfig().getLong("spawning-rate") * 20L));
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', PREFIX + getConfig().getString("messages.enable-gold-rain")));
                return true;
            }
            else {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', PREFIX + "&4You don't have enough permissions!"));
            }
        }
        return true;
    }

    /**
     * nextDouble gives [0, 1), scaled by 1.1 and given a random sign, so 0.5 with sign -1 yields
     * -0.55.
     */
    public static double randomOffset() {
        Random rand = new Random();
        int sign = 1;
        if (rand.nextBoolean()) {
            sign = -1;
        }
        return rand.nextDouble() * 1.1 * sign;
    }

    // Stops players from picking up the ingots dropped by the gold rain
    @EventHandler
    public void playerPickupEvent(PlayerPickupItemEvent e) {
        // Both the name and the enchantments must match, so a plain ingot renamed to that name can
        // still be picked up.
        if ("goldingotdonttouch".equals(e.getItem().getItemStack().getItemMeta().getDisplayName()) && e.getItem().getItemStack().getItemMeta().getEnchants().equals(finalGold.getItemMeta().getEnchants())) {
            e.setCancelled(true);
        }
    }
}
