/*
 * Holds a reference to the main plugin and exposes it through a getter; it does nothing else.
 */
package it.lanbevio.skywelcome.managers;

import it.lanbevio.skywelcome.SkyWelcome;

public class GUIManager {

    private final SkyWelcome plugin;

    public GUIManager(SkyWelcome plugin) {
        this.plugin = plugin;
    }

    public SkyWelcome getPlugin() { return plugin; }
}
