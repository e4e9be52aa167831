/*
 * Turns & colour codes into Minecraft's section-sign codes, so "&aHi" becomes "§aHi".
 */
package it.lanbevio.skywelcome.utils;

import org.bukkit.ChatColor;

public class ColorUtil {

    public static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
