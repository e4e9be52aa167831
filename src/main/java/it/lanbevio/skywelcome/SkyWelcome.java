/*
 * Serves as the Bukkit plugin's entry point, building every manager and wiring commands and
 * listeners when the server enables it. onEnable stores the static instance, prints a colored
 * console banner, loads config files first, creates the settings item manager, and creates the
 * LuckPerms hook only if that plugin is enabled. It then registers two listeners, builds the
 * remaining managers, binds the two commands when they are declared, and registers two more
 * listeners. onDisable saves the config files. Other classes reach each manager through the
 * getters on this single shared object.
 */
package it.lanbevio.skywelcome;

import it.lanbevio.skywelcome.commands.ReloadCommand;
import it.lanbevio.skywelcome.commands.SkyWelcomeCommand;
import it.lanbevio.skywelcome.hooks.LuckPermsHook;
import it.lanbevio.skywelcome.listeners.InventoryClickListener;
import it.lanbevio.skywelcome.listeners.PlayerInteractListener;
import it.lanbevio.skywelcome.listeners.PlayerJoinListener;
import it.lanbevio.skywelcome.listeners.SettingsMenuListeners;
import it.lanbevio.skywelcome.managers.ConfigManager;
import it.lanbevio.skywelcome.managers.FireworkManager;
import it.lanbevio.skywelcome.managers.GUIManager;
import it.lanbevio.skywelcome.managers.MessageManager;
import it.lanbevio.skywelcome.managers.PlayerSettingsManager;
import it.lanbevio.skywelcome.managers.ProfileManager;
import it.lanbevio.skywelcome.managers.SettingsItemManager;
import it.lanbevio.skywelcome.managers.WelcomeManager;
import it.lanbevio.skywelcome.utils.ColorUtil;

import org.bukkit.plugin.java.JavaPlugin;

public class SkyWelcome extends JavaPlugin {

    /**
     * Set at the start of onEnable and never cleared in onDisable, so getInstance returns null
     * only before the first enable.
     */
    private static SkyWelcome instance;

    private ConfigManager configManager;
    private MessageManager messageManager;
    private ProfileManager profileManager;
    private WelcomeManager welcomeManager;
    private FireworkManager fireworkManager;
    private GUIManager guiManager;
    private PlayerSettingsManager playerSettingsManager;
    private LuckPermsHook luckPermsHook;
    private SettingsItemManager settingsItemManager;

    @Override
    public void onEnable() {

        // Assigned before anything else, so objects built later during enabling can already reach
        // the plugin through getInstance.
        instance = this;

        console("");
        console("&b&l███████╗██╗  ██╗██╗   ██╗██╗    ██╗");
        console("&b&l██╔════╝██║ ██╔╝╚██╗ ██╔╝██║    ██║");
        console("&b&l███████╗█████╔╝  ╚████╔╝ ██║ █╗ ██║");
        console("&b&l╚════██║██╔═██╗   ╚██╔╝  ██║███╗██║");
        console("&b&l███████║██║  ██╗   ██║   ╚███╔███╔╝");
        console("&b&l╚══════╝╚═╝  ╚═╝   ╚═╝    ╚══╝╚══╝");
        console("");
        console("&8━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━");
        console("&b☁ &fSkyWelcome &b1.0 &8| &7Premium Welcome System");
        console("");
        console("&7Created by &b&lNimbus Labs");
        console("&7Minecraft Plugin Development");
        console("");
        console("&a✔ &fLoading configurations...");

        // CONFIG
        configManager = new ConfigManager(this);
        // Files are loaded before any other manager or listener is constructed, so every
        // constructor below runs after the configuration is in memory.
        configManager.loadFiles();

        this.settingsItemManager = new SettingsItemManager(this);

        // HOOK
        console("&a✔ &fLoading LuckPerms integration...");
        // When LuckPerms is not enabled, luckPermsHook stays null and the plugin carries on with
        // only a logged warning.
        if (getServer().getPluginManager().isPluginEnabled("LuckPerms")) {
            luckPermsHook = new LuckPermsHook();
        } else {
            getLogger().warning("LuckPerms non trovato. Uso profilo default.");
        }

        // LISTENERS
        getServer().getPluginManager().registerEvents(new SettingsMenuListeners(this), this);
        getServer().getPluginManager().registerEvents(new PlayerInteractListener(this), this);

        // MANAGERS
        console("&a✔ &fLoading profile system...");
        messageManager = new MessageManager(this);
        fireworkManager = new FireworkManager(this);
        profileManager = new ProfileManager(this);
        playerSettingsManager = new PlayerSettingsManager(this);
        welcomeManager = new WelcomeManager(this);
        guiManager = new GUIManager(this);

        // COMMANDS
        if (getCommand("skywelcome") != null) {
            getCommand("skywelcome").setExecutor(new SkyWelcomeCommand(this));
        }

        if (getCommand("skywelcome-reload") != null) {
            getCommand("skywelcome-reload").setExecutor(new ReloadCommand(this));
        }

        // LISTENERS
        console("&a✔ &fLoading listeners...");

        // These two listeners are registered after all managers exist, unlike the settings menu
        // and interact listeners registered earlier.
        getServer().getPluginManager().registerEvents(
                new PlayerJoinListener(this),
                this
        );

        getServer().getPluginManager().registerEvents(
                new InventoryClickListener(this),
                this
        );

        console("");
        console("&8━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━");
        console("&b☁ &fSkyWelcome has been enabled!");
        console("");
        console("&7Version: &b1.0 RELEASE");
        console("&7Status: &aREADY");
        console("&7Developer: &bNimbus Labs");
        console("");
        console("&e★ Thank you for using SkyWelcome");
        console("&8━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━");
        console("");
    }

    @Override
    public void onDisable() {

        // configManager is null if enabling stopped before it was created; the check keeps
        // shutdown from throwing in that case.
        if (configManager != null) {
            configManager.saveFiles();
        }

        console("&c☁ SkyWelcome disabled.");
    }

    /**
     * Color codes such as &b are translated by ColorUtil before the text goes to the console
     * sender, which is why the banner lines above use & codes.
     */
    private void console(String message) {
        getServer().getConsoleSender().sendMessage(ColorUtil.color(message));
    }

    // ================= GETTER =================

    public static SkyWelcome getInstance() {
        // Static access point for classes that are not handed the plugin; null before onEnable has
        // run.
        return instance;
    }
    public SettingsItemManager getSettingsItemManager() {return settingsItemManager;}

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public MessageManager getMessageManager() {
        return messageManager;
    }

    public ProfileManager getProfileManager() {
        return profileManager;
    }

    public WelcomeManager getWelcomeManager() {
        return welcomeManager;
    }

    public FireworkManager getFireworkManager() {
        return fireworkManager;
    }

    public GUIManager getGuiManager() {
        return guiManager;
    }

    public PlayerSettingsManager getPlayerSettingsManager() {
        return playerSettingsManager;
    }

    /**
     * Returns null when LuckPerms was not enabled at startup, so callers must check before using
     * the hook.
     */
    public LuckPermsHook getLuckPermsHook() {
        return luckPermsHook;
    }
}
