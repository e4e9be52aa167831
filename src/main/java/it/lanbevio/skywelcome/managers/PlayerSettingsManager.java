/*
 * Keeps five boolean toggles per player in the players configuration, under
 * players.<name>.<setting>. Reads default to true, and every write saves the file at once.
 * createPlayer sets all five keys to true, but only for a name that is not present yet.
 */
package it.lanbevio.skywelcome.managers;

import it.lanbevio.skywelcome.SkyWelcome;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class PlayerSettingsManager {

    private final SkyWelcome plugin;

    public PlayerSettingsManager(SkyWelcome plugin) {
        this.plugin = plugin;
    }

    /**
     * The path is built from the player name; for example, Steve and sound give
     * players.Steve.sound.
     */
    private String path(Player p, String setting) {
        return "players." + p.getName() + "." + setting;
    }

    public boolean getSetting(Player p, String setting) {
        FileConfiguration cfg = plugin.getConfigManager().getPlayers();
        // A missing key reads as true, so a setting counts as on until it is turned off.
        return cfg.getBoolean(path(p, setting), true);
    }

    public void setSetting(Player p, String setting, boolean value) {
        FileConfiguration cfg = plugin.getConfigManager().getPlayers();
        cfg.set(path(p, setting), value);
        // Every change saves the whole players file straight away, so each toggle click writes to
        // disk.
        plugin.getConfigManager().saveFiles();
    }

    public void createPlayer(Player p) {
        FileConfiguration cfg = plugin.getConfigManager().getPlayers();
        String base = "players." + p.getName();

        // contains checks the whole player section, so an existing player with some keys missing
        // is not filled in; getSetting's default of true covers those keys.
        if (!cfg.contains(base)) {
            cfg.set(base + ".title", true);
            cfg.set(base + ".actionbar", true);
            cfg.set(base + ".sound", true);
            cfg.set(base + ".fireworks", true);
            cfg.set(base + ".chat", true);
            plugin.getConfigManager().saveFiles();
        }
    }

    public boolean isTitleEnabled(Player p) {
        return getSetting(p, "title");
    }

    public boolean isActionBarEnabled(Player p) {
        return getSetting(p, "actionbar");
    }

    public boolean isSoundEnabled(Player p) {
        return getSetting(p, "sound");
    }

    public boolean areFireworksEnabled(Player p) {
        return getSetting(p, "fireworks");
    }

    public boolean isChatEnabled(Player p) {
        return getSetting(p, "chat");
    }
}
