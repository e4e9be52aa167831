/*
 * Loads welcome profiles from the profiles configuration into a map keyed by the lowercased group
 * name. It answers lookups by group name or for the "default" entry. Loading runs in the
 * constructor and again on reload, and clears the map first so removed profiles disappear. Each
 * entry under profiles is read with a default for each field and packed into a WelcomeProfile.
 */
package it.lanbevio.skywelcome.managers;

import it.lanbevio.skywelcome.SkyWelcome;
import it.lanbevio.skywelcome.models.WelcomeProfile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;

public class ProfileManager {

    private final SkyWelcome plugin;
    /**
     * Keys are lowercased, so lookups ignore case; a later entry with the same group replaces an
     * earlier one.
     */
    private final Map<String, WelcomeProfile> profiles = new HashMap<>();

    public ProfileManager(SkyWelcome plugin) {
        this.plugin = plugin;
        // Loading in the constructor needs the plugin's config manager to exist before this
        // manager is created.
        loadProfiles();
    }

    public void loadProfiles() {

        // Because the map is cleared first, an empty load leaves no profiles, and
        // getDefaultProfile then returns null.
        profiles.clear();

        FileConfiguration config = plugin.getConfigManager().getProfiles();

        ConfigurationSection section = config.getConfigurationSection("profiles");

        // With no profiles section, the map stays empty and only a warning is logged.
        if (section == null) {
            plugin.getLogger().warning("Nessun profilo trovato in profiles.yml");
            return;
        }

        for (String key : section.getKeys(false)) {
            String path = "profiles." + key;

            // The group defaults to the section key. For example, profiles.vip with no group field
            // is stored under vip, while group: Admin stores it under admin whatever the key.
            String group = config.getString(path + ".group", key);

            boolean chatEnabled = config.getBoolean(path + ".chat.enabled", true);
            List<String> messages = config.getStringList(path + ".chat.message");

            boolean titleEnabled = config.getBoolean(path + ".title.enabled", true);
            String title = config.getString(path + ".title.main", "");
            String subtitle = config.getString(path + ".title.sub", "");

            // Action bar and fireworks default to off, while chat, title and sound default to on.
            boolean actionBarEnabled = config.getBoolean(path + ".actionbar.enabled", false);
            String actionBar = config.getString(path + ".actionbar.message", "");

            boolean soundEnabled = config.getBoolean(path + ".sound.enabled", true);
            String sound = config.getString(path + ".sound.name", "ENTITY_PLAYER_LEVELUP");

            boolean fireworks = config.getBoolean(path + ".fireworks.enabled", false);
            // No bounds are applied; an amount of zero or less makes the welcome loop launch no
            // rockets.
            int fireworkAmount = config.getInt(path + ".fireworks.amount", 1);

            // The argument order differs from the order fields are read: the action bar flag and
            // text are passed last.
            WelcomeProfile profile = new WelcomeProfile(
                    group,
                    messages,
                    chatEnabled,
                    titleEnabled,
                    title,
                    subtitle,
                    soundEnabled,
                    sound,
                    fireworks,
                    fireworkAmount, actionBarEnabled, actionBar
            );

            profiles.put(group.toLowerCase(), profile);
        }

        plugin.getLogger().info("Caricati " + profiles.size() + " profili welcome.");
    }

    public WelcomeProfile getProfile(String name) {

        // A null group gives null, which makes the caller fall back to the default profile.
        if (name == null)
            return null;

        return profiles.get(name.toLowerCase());
    }

    public WelcomeProfile getDefaultProfile() {
        return profiles.get("default");
    }

    public Map<String, WelcomeProfile> getProfiles() {
        // The live map is returned, so a caller that changes it changes later lookups too.
        return profiles;
    }

    /**
     * Rereads whatever profiles configuration the config manager holds at that moment.
     */
    public void reload() {
        loadProfiles();
    }
}
