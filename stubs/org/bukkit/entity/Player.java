/* Stand-in for a Paper player: prints and keeps all that is sent to it; holds its LuckPerms group for the LuckPerms stand-in. */
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player implements HumanEntity, CommandSender {

    public final List<String> log = new ArrayList<>();
    public final String group;
    private final Server server;
    private final String name;
    private final boolean playedBefore;
    private final Inventory inventory = new Inventory(36, "Crafting");
    private InventoryView openView;

    public Player(Server server, String name, String group, boolean playedBefore) {
        this.server = server;
        this.name = name;
        this.group = group;
        this.playedBefore = playedBefore;
    }

    public void record(String what) {
        log.add(what);
        System.out.println("[" + name + "] " + what.replaceAll("§.", ""));
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    /**
     * The permission name is ignored here: an op holds every permission and anyone else holds
     * none. Paper also checks permissions that were granted and each permission's default, so a
     * permission plug-in has no effect in this stub.
     */
    public boolean hasPermission(String permission) {
        return server.isOp(name);
    }

    public void sendMessage(String message) {
        record("chat: " + message);
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        record("title: " + title + " / " + subtitle);
    }

    public void sendActionBar(String message) {
        record("actionbar: " + message);
    }

    public Location getLocation() {
        return new Location(this);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        record("sound: " + sound);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public InventoryView openInventory(Inventory inventory) {
        openView = new InventoryView(inventory);
        record("open: " + openView.getTitle());
        return openView;
    }

    public InventoryView getOpenInventory() {
        return openView != null ? openView : new InventoryView(inventory);
    }

    public void closeInventory() {
        if (openView != null) {
            record("close: " + openView.getTitle());
            openView = null;
        }
    }
}
