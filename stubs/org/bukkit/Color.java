/* Stand-in for Paper's Color: the colours the plug-in names. */
package org.bukkit;

public enum Color {
    AQUA, WHITE
}
