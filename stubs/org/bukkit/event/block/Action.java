/* Stand-in for Paper's Action: the clicks the plug-in tells apart. */
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
