/* Stand-in for Paper's Material: the materials the plug-in uses. */
package org.bukkit;

public enum Material {
    AIR, PAPER, NAME_TAG, BOOK, NOTE_BLOCK, FIREWORK_ROCKET, BARRIER, LIME_DYE, GRAY_DYE,
    BLACK_STAINED_GLASS_PANE, NETHER_STAR
}
