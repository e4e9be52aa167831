/*
 * Builds the player's welcome-settings chest menu with an animated reveal and redraws it after
 * changes. open fills a 27-slot inventory with glass panes, shows it, then starts a repeating task
 * that places one toggle per step in slots 10 to 14 and the close item in slot 16. Each toggle
 * reads the player's current value from PlayerSettingsManager and its name from MessageManager at
 * the moment it is placed. refresh rewrites the five toggle slots in an existing inventory and
 * plays a click sound. TITLE is public so other code can recognise this menu by its title.
 */
package it.lanbevio.skywelcome.gui;

import it.lanbevio.skywelcome.SkyWelcome;
import it.lanbevio.skywelcome.managers.PlayerSettingsManager;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class SettingsMenu {

    /**
     * Includes section-sign color codes, so any title comparison must use this exact string.
     */
    public static final String TITLE = "§b☁ Impostazioni SkyWelcome";

    private final SkyWelcome plugin;

    public SettingsMenu(SkyWelcome plugin) {
        this.plugin = plugin;
    }

    public void open(Player player) {

        // No holder and 27 slots, three rows of nine; slots 10 to 14 and 16 all lie in the middle
        // row, indices 9 to 17.
        Inventory inventory = Bukkit.createInventory(null, 27, TITLE);

        // Glass fills every slot first; the task later overwrites only slots 10 to 14 and 16.
        fillGlass(inventory);

        PlayerSettingsManager settings = plugin.getPlayerSettingsManager();

        // The inventory is opened while still empty of toggles; the task edits this same object,
        // so the player sees each item appear.
        player.openInventory(inventory);

        // Reveals one item every 2 ticks, then stops after the close button
        new BukkitRunnable() {

            // Step lives on the runnable across runs; steps 0 to 5 map to slots 10, 11, 12, 13, 14
            // and 16.
            int step = 0;

            // Scheduled with no delay and a 2-tick period, so step 0 runs at once and step 5 runs
            // at tick 10 (5 × 2).
            @Override
            public void run() {

                switch (step) {

                    case 0:
                        inventory.setItem(10,
                                createToggleItem(Material.PAPER,
                                        plugin.getMessageManager().get("gui.chat"),
                                        settings.isChatEnabled(player)));
                        break;

                    case 1:
                        inventory.setItem(11,
                                createToggleItem(Material.NAME_TAG,
                                        plugin.getMessageManager().get("gui.title-item"),
                                        settings.isTitleEnabled(player)));
                        break;

                    case 2:
                        inventory.setItem(12,
                                createToggleItem(Material.BOOK,
                                        plugin.getMessageManager().get("gui.actionbar"),
                                        settings.isActionBarEnabled(player)));
                        break;

                    case 3:
                        inventory.setItem(13,
                                createToggleItem(Material.NOTE_BLOCK,
                                        plugin.getMessageManager().get("gui.sound"),
                                        settings.isSoundEnabled(player)));
                        break;

                    case 4:
                        inventory.setItem(14,
                                createToggleItem(Material.FIREWORK_ROCKET,
                                        plugin.getMessageManager().get("gui.fireworks"),
                                        settings.areFireworksEnabled(player)));
                        break;

                    case 5:
                        inventory.setItem(16, createCloseItem());
                        // cancel only stops later runs, so this run still plays the sound and
                        // increments step, giving six plings in total.
                        cancel();
                        break;
                }

                player.playSound(player.getLocation(),
                        Sound.BLOCK_NOTE_BLOCK_PLING, 0.5f, 1.2f);

                step++;
            }

        }.runTaskTimer(plugin, 0L, 2L);
    }

    private void fillGlass(Inventory inventory) {

        // A single ItemStack is set into every slot; the display name of one space shows a blank
        // name instead of the default.
        ItemStack glass = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta meta = glass.getItemMeta();

        meta.setDisplayName(" ");
        glass.setItemMeta(meta);

        // Bounded by getSize, so every slot is covered, 27 here.
        for (int i = 0; i < inventory.getSize(); i++) {
            inventory.setItem(i, glass);
        }
    }

    private ItemStack createToggleItem(Material material,
                                       String name,
                                       boolean enabled) {

        // The shown item is lime dye when the setting is on and gray dye when it is off, matching
        // the green or red status line in the lore.
        ItemStack item = new ItemStack(
                enabled ? Material.LIME_DYE : Material.GRAY_DYE
        );

        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(name);

        meta.setLore(Arrays.asList(
                "",
                "§7Stato:",
                enabled ? "§a✔ Attivato" : "§c✘ Disattivato",
                "",
                "§e▶ Clicca per cambiare."
        ));

        // Hides attribute lines from the tooltip so only the name and lore show.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        item.setItemMeta(meta);

        return item;
    }

    private ItemStack createCloseItem() {

        ItemStack item = new ItemStack(Material.BARRIER);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(plugin.getMessageManager().get("gui.close"));

        item.setItemMeta(meta);

        return item;
    }

    public static String getTitle() {
        return TITLE;
    }

    /**
     * Redraws only slots 10 to 14, leaving the glass and close item intact, so it suits an
     * inventory already built by open; state is read fresh, so a just-changed setting shows
     * immediately.
     */
    public void refresh(Player player, Inventory inventory) {

        PlayerSettingsManager settings = plugin.getPlayerSettingsManager();

        inventory.setItem(10,
                createToggleItem(Material.PAPER,
                        plugin.getMessageManager().get("gui.chat"),
                        settings.isChatEnabled(player)));

        inventory.setItem(11,
                createToggleItem(Material.NAME_TAG,
                        plugin.getMessageManager().get("gui.title-item"),
                        settings.isTitleEnabled(player)));

        inventory.setItem(12,
                createToggleItem(Material.BOOK,
                        plugin.getMessageManager().get("gui.actionbar"),
                        settings.isActionBarEnabled(player)));

        inventory.setItem(13,
                createToggleItem(Material.NOTE_BLOCK,
                        plugin.getMessageManager().get("gui.sound"),
                        settings.isSoundEnabled(player)));

        inventory.setItem(14,
                createToggleItem(Material.FIREWORK_ROCKET,
                        plugin.getMessageManager().get("gui.fireworks"),
                        settings.areFireworksEnabled(player)));

        player.playSound(player.getLocation(),
                Sound.UI_BUTTON_CLICK, 1f, 1f);
    }
}
