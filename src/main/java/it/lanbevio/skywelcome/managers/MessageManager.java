/*
 * Looks up a message by its dotted key in messages.yml and turns its & colour codes into chat
 * colours. A missing key returns the key itself, so get("commands.reloaded") shows the text
 * commands.reloaded when that path is absent.
 */
package it.lanbevio.skywelcome.managers;

import it.lanbevio.skywelcome.SkyWelcome;
import it.lanbevio.skywelcome.utils.ColorUtil;

public class MessageManager {

    private final SkyWelcome plugin;

    public MessageManager(SkyWelcome plugin) {
        this.plugin = plugin;
    }

    public String get(String key) {
        return ColorUtil.color(plugin.getConfigManager().getMessages().getString(key, key));
    }
}
