/*
 * Sends a welcome to a player from one profile. It uses the profile for the player's LuckPerms
 * group when the hook exists and a profile matches, and the default profile otherwise. Chat,
 * title, action bar, sound and fireworks are each sent only when the profile enables them and the
 * player's own setting allows them. Text first has %player% and %server% replaced and is then
 * colour-translated.
 */
package it.lanbevio.skywelcome.managers;

import it.lanbevio.skywelcome.SkyWelcome;
import it.lanbevio.skywelcome.models.WelcomeProfile;
import it.lanbevio.skywelcome.utils.ColorUtil;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class WelcomeManager {

    private final SkyWelcome plugin;

    public WelcomeManager(SkyWelcome plugin) {
        this.plugin = plugin;
    }

    public void sendWelcome(Player player) {

        sendProfileWelcome(player, getPlayerProfile(player));
    }

    /**
     * This takes the same path as sendWelcome, so a first join gets the same profile and effects.
     */
    public void sendFirstJoin(Player player) {

        sendProfileWelcome(player, getPlayerProfile(player));
    }

    private WelcomeProfile getPlayerProfile(Player player) {

        // Without the hook, the group lookup is skipped and the default profile is used.
        if (plugin.getLuckPermsHook() != null) {

            String group = plugin.getLuckPermsHook().getGroup(player);

            WelcomeProfile profile =
                    plugin.getProfileManager().getProfile(group);

            // A null group, or a group with no profile, falls through to the default.
            if (profile != null)
                return profile;
        }

        return plugin.getProfileManager().getDefaultProfile();
    }

    private void sendProfileWelcome(Player player, WelcomeProfile profile) {

        // The profile is null when neither a group profile nor a default entry exists, for example
        // when profiles.yml has no default key.
        if (profile == null) {
            plugin.getLogger().warning("Profilo welcome non trovato.");
            return;
        }

        // CHAT
        if (profile.isChatEnabled()
                && plugin.getPlayerSettingsManager().isChatEnabled(player)) {

            for (String message : profile.getMessages()) {

                player.sendMessage(
                        ColorUtil.color(
                                replace(message, player)
                        )
                );
            }
        }

        // TITLE
        if (profile.isTitleEnabled()
                && plugin.getPlayerSettingsManager().isTitleEnabled(player)) {

            // Times are in ticks: 10 to fade in, 60 to stay and 10 to fade out, which is 0.5 s, 3
            // s and 0.5 s at 20 ticks per second.
            player.sendTitle(
                    ColorUtil.color(replace(profile.getTitle(), player)),
                    ColorUtil.color(replace(profile.getSubtitle(), player)),
                    10,
                    60,
                    10
            );
        }

        // ACTIONBAR
        if (profile.isActionBarEnabled()
                && plugin.getPlayerSettingsManager().isActionBarEnabled(player)) {

            player.sendActionBar(
                    ColorUtil.color(
                            replace(profile.getActionBar(), player)
                    )
            );
        }

        // SOUND
        if (profile.isSoundEnabled()
                && plugin.getPlayerSettingsManager().isSoundEnabled(player)) {

            playSound(player, profile.getSound());
        }

        // FIREWORKS
        if (profile.hasFireworks()
                && plugin.getPlayerSettingsManager().areFireworksEnabled(player)) {

            // One launch happens per unit of amount; an amount of 3 gives three calls.
            for (int i = 0; i < profile.getFireworkAmount(); i++) {

                plugin.getFireworkManager()
                        .launchWelcomeFirework(player);
            }
        }
    }

    private void playSound(Player player, String soundName) {

        try {

            // The name must match a Sound constant exactly. An unknown name throws
            // IllegalArgumentException, which is caught and only logged, and the effects already
            // sent stay sent.
            Sound sound = Sound.valueOf(soundName);

            // The sound plays at the player's own location with volume 1 and pitch 1.
            player.playSound(
                    player.getLocation(),
                    sound,
                    1f,
                    1f
            );

        } catch (IllegalArgumentException e) {

            plugin.getLogger().warning(
                    "Suono non valido: " + soundName
            );
        }
    }

    private String replace(String text, Player player) {

        // Null text becomes an empty string, so title and action bar calls never get null.
        if (text == null)
            return "";

        // server-name is read from the main config on every call, with a default of Server. For
        // example, "Hi %player% on %server%" for Steve becomes "Hi Steve on Server".
        return text
                .replace("%player%", player.getName())
                .replace(
                        "%server%",
                        plugin.getConfigManager()
                                .getConfig()
                                .getString("server-name", "Server")
                );
    }
}
