/*
 * Handles clicks in the settings menu by the clicked item's material rather than its slot. Each of
 * five materials toggles one per-player setting and then reopens a newly built menu; BARRIER
 * closes it instead. The menu is matched by its view title, and a click inside it is cancelled
 * only after the clicker is known to be a player.
 */
package it.lanbevio.skywelcome.listeners;

import it.lanbevio.skywelcome.SkyWelcome;
import it.lanbevio.skywelcome.gui.SettingsMenu;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class SettingsMenuListeners implements Listener {

    private final SkyWelcome plugin;

    public SettingsMenuListeners(SkyWelcome plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        // A non-player clicker returns here before any cancel, so this handler leaves that click
        // uncancelled.
        if (!(event.getWhoClicked() instanceof Player player)) return;

        if (!event.getView().getTitle().equals(SettingsMenu.getTitle())) {
            return;
        }

        event.setCancelled(true);

        if (event.getCurrentItem() == null) return;
        // An item without item meta is ignored even when its material matches one of the cases
        // below.
        if (!event.getCurrentItem().hasItemMeta()) return;

        Material material = event.getCurrentItem().getType();
        // The switch is on material. For example, clicking a PAPER item while chat is true stores
        // false and reopens the menu. Materials not listed have no branch and no default, so they
        // do nothing.
        switch (material) {
            case PAPER -> {
                boolean value = !plugin.getPlayerSettingsManager().isChatEnabled(player);
                plugin.getPlayerSettingsManager().setSetting(player, "chat", value);
                // open builds and shows a new menu, which reads the value that was just saved.
                new SettingsMenu(plugin).open(player);
            }
            case NAME_TAG -> {
                boolean value = !plugin.getPlayerSettingsManager().isTitleEnabled(player);
                plugin.getPlayerSettingsManager().setSetting(player, "title", value);
                new SettingsMenu(plugin).open(player);
            }
            case BOOK -> {
                boolean value = !plugin.getPlayerSettingsManager().isActionBarEnabled(player);
                plugin.getPlayerSettingsManager().setSetting(player, "actionbar", value);
                new SettingsMenu(plugin).open(player);
            }
            case NOTE_BLOCK -> {
                boolean value = !plugin.getPlayerSettingsManager().isSoundEnabled(player);
                plugin.getPlayerSettingsManager().setSetting(player, "sound", value);
                new SettingsMenu(plugin).open(player);
            }
            case FIREWORK_ROCKET -> {
                boolean value = !plugin.getPlayerSettingsManager().areFireworksEnabled(player);
                plugin.getPlayerSettingsManager().setSetting(player, "fireworks", value);
                new SettingsMenu(plugin).open(player);
            }

            case BARRIER -> {
                player.closeInventory();
            }
        }
    }
}
