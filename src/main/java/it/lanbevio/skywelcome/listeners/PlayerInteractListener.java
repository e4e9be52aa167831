/*
 * Opens the settings menu when a player right-clicks while holding the configured settings item.
 * The item is recognised only by its coloured display name, read from settings-item.name in
 * config.yml on every click, so a change to that name takes effect after a reload.
 */
package it.lanbevio.skywelcome.listeners;

import it.lanbevio.skywelcome.SkyWelcome;
import it.lanbevio.skywelcome.gui.SettingsMenu;
import it.lanbevio.skywelcome.utils.ColorUtil;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractListener implements Listener {

    private final SkyWelcome plugin;

    public PlayerInteractListener(SkyWelcome plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        // Left clicks and physical actions such as treading on a pressure plate end here.
        if (event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK)
            return;
        ItemStack item = event.getItem();
        // An empty hand gives a null item, and an item without meta has no display name to
        // compare.
        if (item == null || !item.hasItemMeta())
            return;
        String name = ColorUtil.color(plugin.getConfigManager().getConfig().getString("settings-item.name"));
        // Any item renamed to exactly this coloured text opens the menu, whatever its material.
        if (!name.equals(item.getItemMeta().getDisplayName()))
            return;
        // Cancelling the event stops the held item's normal use, such as placing it as a block.
        event.setCancelled(true);
        new SettingsMenu(plugin).open(event.getPlayer());
    }
}
