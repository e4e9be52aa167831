/*
 * Holds one welcome setup, built once and then read through its getters: chat lines, title and
 * subtitle, action bar text, a sound and fireworks. Each part has its own on or off flag. The
 * constructor checks nothing, so null text or an odd count is passed on to whoever reads it.
 */
package it.lanbevio.skywelcome.models;

import java.util.List;

public class WelcomeProfile {

    private final String group;
    /**
     * This is the very list passed to the constructor, not a copy, so a later change to that list
     * shows through getMessages.
     */
    private final List<String> messages;
    /**
     * Each enabled flag is stored apart from its text, so a part can be switched off while its
     * text stays set.
     */
    private final boolean chatEnabled;
    private final boolean titleEnabled;
    private final String title;
    private final String subtitle;
    private final boolean soundEnabled;
    /**
     * The sound is kept as a plain name; nothing here checks that it names a real sound.
     */
    private final String sound;
    /**
     * This flag is independent of fireworkAmount, so a count can be set while fireworks are off.
     */
    private final boolean fireworks;
    /**
     * No range is enforced, so zero or a negative count is stored as given.
     */
    private final int fireworkAmount;
    private final boolean actionBarEnabled;
    private final String actionBar;

    /**
     * The arguments are positional, and several Strings and booleans sit side by side, so swapping
     * two of the same type still compiles. The order is group, messages, chat flag, title flag,
     * title, subtitle, sound flag, sound, fireworks flag, firework amount, action bar flag and
     * action bar text.
     */
    public WelcomeProfile(String group,
                          List<String> messages,
                          boolean chatEnabled,
                          boolean titleEnabled,
                          String title,
                          String subtitle,
                          boolean soundEnabled,
                          String sound,
                          boolean fireworks,
                          int fireworkAmount,
                          boolean actionBarEnabled,
                          String actionBar) {
        this.group = group;
        this.messages = messages;
        this.chatEnabled = chatEnabled;
        this.titleEnabled = titleEnabled;
        this.title = title;
        this.subtitle = subtitle;
        this.soundEnabled = soundEnabled;
        this.sound = sound;
        this.fireworks = fireworks;
        this.fireworkAmount = fireworkAmount;
        this.actionBarEnabled = actionBarEnabled;
        this.actionBar = actionBar;
    }

    public List<String> getMessages() { return messages; }

    public boolean isChatEnabled() { return chatEnabled; }

    public boolean isTitleEnabled() { return titleEnabled; }

    public String getTitle() { return title; }

    public String getSubtitle() { return subtitle; }

    public boolean isActionBarEnabled() { return actionBarEnabled; }

    public String getActionBar() { return actionBar; }

    public boolean isSoundEnabled() { return soundEnabled; }

    public String getSound() { return sound; }

    public boolean hasFireworks() { return fireworks; }

    public int getFireworkAmount() { return fireworkAmount; }
}
