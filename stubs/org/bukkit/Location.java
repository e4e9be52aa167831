/* Stand-in for Paper's Location: where a player stands. */
package org.bukkit;

import org.bukkit.entity.Player;

public class Location {

    final Player player;

    public Location(Player player) {
        this.player = player;
    }

    /**
     * A new World on each call; Bukkit returns its stored one.
     */
    public World getWorld() {
        return new World();
    }
}
