/*
 * Builds the settings item from the main configuration and puts it into a fixed slot of the
 * player's inventory. This happens only when both settings-item.enabled and
 * settings-item.give-on-join are true.
 */
package it.lanbevio.skywelcome.managers;

import it.lanbevio.skywelcome.SkyWelcome;
import it.lanbevio.skywelcome.utils.ColorUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SettingsItemManager {

    private final SkyWelcome plugin;

    public SettingsItemManager(SkyWelcome plugin) {
        this.plugin = plugin;
    }

    public void giveItem(Player player) {
        FileConfiguration config = plugin.getConfigManager().getConfig();

        // getBoolean without a default returns false for a missing key, so an absent flag turns
        // the item off.
        if (!config.getBoolean("settings-item.enabled")) return;
        if (!config.getBoolean("settings-item.give-on-join")) return;

        // Material.valueOf needs the exact enum name; an unknown name throws
        // IllegalArgumentException out of this method.
        Material material = Material.valueOf(config.getString("settings-item.material", "NETHER_STAR"));

        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(ColorUtil.color(config.getString("settings-item.name")));

        List<String> lore = config.getStringList("settings-item.lore")
                .stream()
                .map(ColorUtil::color)
                .collect(Collectors.toList());

        meta.setLore(lore);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        item.setItemMeta(meta);

        // The default slot is 8; setItem replaces whatever is already in that slot.
        int slot = config.getInt("settings-item.slot", 8);

        player.getInventory().setItem(slot, item);
    }
}
