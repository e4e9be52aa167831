/* Stand-in for Paper's Sound: the sounds the plug-in and its profiles use. */
package org.bukkit;

public enum Sound {
    BLOCK_NOTE_BLOCK_PLING, UI_BUTTON_CLICK, ENTITY_PLAYER_LEVELUP, UI_TOAST_CHALLENGE_COMPLETE
}
