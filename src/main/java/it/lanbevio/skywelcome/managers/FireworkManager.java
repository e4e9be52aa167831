/*
 * Spawns one firework at a player's position, coloured aqua and white, as part of a welcome.
 */
package it.lanbevio.skywelcome.managers;

import it.lanbevio.skywelcome.SkyWelcome;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.FireworkMeta;

public class FireworkManager {

    private final SkyWelcome plugin;

    public FireworkManager(SkyWelcome plugin) {
        this.plugin = plugin;
    }

    public void launchWelcomeFirework(Player player) {

        // The firework starts at the player's own location, so it rises from where they stand.
        Location location = player.getLocation();

        // Bukkit runs this function before the entity is added to the world, so the firework
        // already carries its effect when it appears.
        location.getWorld().spawn(location, Firework.class, firework -> {
            FireworkMeta meta = firework.getFireworkMeta();
            // The builder's type is not set, so the effect uses the default BALL shape. The flight
            // power is left as it was.
            meta.addEffect(FireworkEffect.builder()
                    .withColor(Color.AQUA, Color.WHITE)
                    .build());
            firework.setFireworkMeta(meta);
        });
    }
}
