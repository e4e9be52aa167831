/*
 * Handles clicks in the settings menu and acts on the slot that was clicked. It recognises the
 * menu by its view title, cancels every click there, and maps slots 10 to 14 to five per-player
 * toggles. Each toggle reads the current value from the player settings manager and stores its
 * negation, which writes the players file. It then redraws the open inventory through a new
 * SettingsMenu, and slot 16 closes the menu.
 */
package it.lanbevio.skywelcome.listeners;

import it.lanbevio.skywelcome.SkyWelcome;
import it.lanbevio.skywelcome.gui.SettingsMenu;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickListener implements Listener {

    private final SkyWelcome plugin;

    public InventoryClickListener(SkyWelcome plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // The menu is found only by title string equality with SettingsMenu.getTitle(); clicks in
        // any other view are left alone, including their cancel state.
        if (!event.getView().getTitle().equals(SettingsMenu.getTitle()))
            return;
        // Cancelling comes before the player and item checks, so clicks on empty slots, or by a
        // non-player, still cannot move items in the menu.
        event.setCancelled(true);
        if (!(event.getWhoClicked() instanceof Player player))
            return;
        Inventory inventory = event.getInventory();
        ItemStack item = event.getCurrentItem();
        // Clicks on an empty or air slot change nothing once cancelled.
        if (item == null || item.getType() == Material.AIR)
            return;
        // getSlot() is the index inside the clicked inventory. For example, a click on slot 12
        // while the action bar is on stores actionbar=false. Slots other than 10 to 14 and 16
        // reach default and do nothing.
        switch (event.getSlot()) {
            case 10 -> {
                plugin.getPlayerSettingsManager().setSetting(
                        player, "chat", !plugin.getPlayerSettingsManager().isChatEnabled(player)
                );
                // refresh redraws the inventory that is already open instead of opening a new one,
                // so the player sees the new value straight away.
                new SettingsMenu(plugin).refresh(player, inventory);
            }
            case 11 -> {
                plugin.getPlayerSettingsManager().setSetting(
                        player, "title", !plugin.getPlayerSettingsManager().isTitleEnabled(player)
                );
                new SettingsMenu(plugin).refresh(player, inventory);
            }
            case 12 -> {
                plugin.getPlayerSettingsManager().setSetting(
                        player, "actionbar", !plugin.getPlayerSettingsManager().isActionBarEnabled(player)
                );
                new SettingsMenu(plugin).refresh(player, inventory);
            }
            case 13 -> {
                plugin.getPlayerSettingsManager().setSetting(
                        player, "sound", !plugin.getPlayerSettingsManager().isSoundEnabled(player)
                );
                new SettingsMenu(plugin).refresh(player, inventory);
            }
            case 14 -> {
                plugin.getPlayerSettingsManager().setSetting(
                        player, "fireworks", !plugin.getPlayerSettingsManager().areFireworksEnabled(player)
                );
                new SettingsMenu(plugin).refresh(player, inventory);
            }
            // Slot 16 only closes the menu and changes no setting.
            case 16 -> {
                player.closeInventory();
            }
            default -> {}
        }
    }
}
