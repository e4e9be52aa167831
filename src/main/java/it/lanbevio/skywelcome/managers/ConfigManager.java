/*
 * Loads and holds the plugin's YAML files from its data folder, copying each bundled default first
 * when it is missing. loadFiles must run before any getter, since the fields stay null until then.
 * A later call replaces all the held objects, which is how the reload command picks up edits.
 * Within this class, saveFiles writes back only players.yml; the other files are read-only here.
 */
package it.lanbevio.skywelcome.managers;

import it.lanbevio.skywelcome.SkyWelcome;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {

    private final SkyWelcome plugin;

    private FileConfiguration config;
    private FileConfiguration messages;
    private FileConfiguration profiles;
    private FileConfiguration players;

    public ConfigManager(SkyWelcome plugin) {
        this.plugin = plugin;
    }

    public void loadFiles() {
        config = load("config.yml");
        messages = load("messages.yml");
        profiles = load("profiles.yml");
        players = load("players.yml");
    }

    private FileConfiguration load(String name) {
        File file = new File(plugin.getDataFolder(), name);
        if (!file.exists()) {
            // With replace false, a file already on disk is never overwritten. The call copies the
            // default of the same name from the plugin jar.
            plugin.saveResource(name, false);
        }
        // The result is kept in memory. Later edits to the file on disk are seen only after
        // loadFiles runs again.
        return YamlConfiguration.loadConfiguration(file);
    }

    public void saveFiles() {
        try {
            players.save(new File(plugin.getDataFolder(), "players.yml"));
        } catch (IOException e) {
            // A failed save is logged and not thrown, so the caller goes on. The data stays in
            // memory, and the next save tries again.
            plugin.getLogger().warning("Impossibile salvare players.yml: " + e.getMessage());
        }
    }

    public FileConfiguration getConfig() { return config; }

    public FileConfiguration getMessages() { return messages; }

    public FileConfiguration getProfiles() { return profiles; }

    public FileConfiguration getPlayers() { return players; }
}
