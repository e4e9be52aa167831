/* Stand-in for Paper's ItemFlag. */
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ATTRIBUTES
}
