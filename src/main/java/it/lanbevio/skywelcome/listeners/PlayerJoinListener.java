/*
 * On every join, makes sure the player has a settings entry, sends the returning-player or
 * first-join welcome, and then hands out the settings item.
 */
package it.lanbevio.skywelcome.listeners;

import it.lanbevio.skywelcome.SkyWelcome;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

    private final SkyWelcome plugin;

    public PlayerJoinListener(SkyWelcome plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player p = event.getPlayer();
        // This runs before the welcome so the settings the welcome reads already exist;
        // hasPlayedBefore is false only on a first join, which selects sendFirstJoin.
        plugin.getPlayerSettingsManager().createPlayer(p);
        if (p.hasPlayedBefore()) {
            plugin.getWelcomeManager().sendWelcome(p);
        } else {
            plugin.getWelcomeManager().sendFirstJoin(p);
        }
        plugin.getSettingsItemManager().giveItem(p);
    }
}
