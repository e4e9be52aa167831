/* Stand-in for Paper's Firework entity. */
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public class Firework {

    private FireworkMeta meta = new FireworkMeta();

    public FireworkMeta getFireworkMeta() {
        return meta;
    }

    public void setFireworkMeta(FireworkMeta meta) {
        this.meta = meta;
    }
}
