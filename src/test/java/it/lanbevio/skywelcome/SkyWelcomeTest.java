package it.lanbevio.skywelcome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.lanbevio.skywelcome.commands.ReloadCommand;
import it.lanbevio.skywelcome.commands.SkyWelcomeCommand;
import it.lanbevio.skywelcome.gui.SettingsMenu;
import it.lanbevio.skywelcome.listeners.InventoryClickListener;
import it.lanbevio.skywelcome.listeners.PlayerInteractListener;
import it.lanbevio.skywelcome.listeners.PlayerJoinListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Console;

class SkyWelcomeTest {

    /**
     * JUnit gives each test a fresh empty directory, so data files never carry over between tests;
     * within one test they outlive a server stop.
     */
    @TempDir
    File folder;

    private Console console;

    private Server start(boolean luckPerms) throws Exception {
        console = new Console(folder, luckPerms);
        return console.getServer();
    }

    /**
     * data("") resolves to the data folder itself, which one test creates before the first start.
     */
    private Path data(String name) {
        return folder.toPath().resolve("plugins/SkyWelcome/" + name);
    }

    /**
     * Drops each § together with the character after it, so "§bHi" becomes "Hi"; the assertions
     * then match plain text.
     */
    private static String seen(Player player) {
        return String.join("\n", player.log).replaceAll("§.", "");
    }

    @Test
    void enablingFromPluginYmlRegistersCommandsAndListeners() throws Exception {
        start(false);
        SkyWelcome plugin = SkyWelcome.getInstance();

        assertInstanceOf(SkyWelcomeCommand.class, plugin.getCommand("skywelcome").getExecutor());
        assertInstanceOf(ReloadCommand.class, plugin.getCommand("skywelcome-reload").getExecutor());
        // containsAll allows other registered listeners beside the three checked.
        List<Class<?>> listeners = console.getServer().getPluginManager().getListeners().stream()
                .<Class<?>>map(Object::getClass).toList();
        assertTrue(listeners.containsAll(List.of(PlayerJoinListener.class, PlayerInteractListener.class,
                InventoryClickListener.class)));
    }

    @Test
    void enablingOnAnEmptyFolderCreatesTheFilesAndLoadsTheProfiles() throws Exception {
        start(false);

        // The file name is the assertion message, so a failure names the file that was not
        // written.
        for (String name : List.of("config.yml", "messages.yml", "profiles.yml", "players.yml")) {
            assertTrue(Files.exists(data(name)), name);
        }
        assertEquals(2, SkyWelcome.getInstance().getProfileManager().getProfiles().size());
    }

    @Test
    void aJoinGetsEveryPartWithThePlaceholdersReplaced() throws Exception {
        // Without LuckPerms the group vip is not used, and Steve gets the default welcome with
        // exactly one firework.
        Player steve = start(false).join("Steve", "vip");

        String seen = seen(steve);
        assertTrue(seen.contains("chat: ☁ Benvenuto Steve su SkyNetwork!"), seen);
        assertTrue(seen.contains("title: ☁ Benvenuto / Steve"), seen);
        assertTrue(seen.contains("actionbar: Buon divertimento su SkyNetwork"), seen);
        assertTrue(seen.contains("sound: ENTITY_PLAYER_LEVELUP"), seen);
        assertEquals(1, steve.log.stream().filter(line -> line.startsWith("firework:")).count());
    }

    @Test
    void luckPermsGroupPicksItsProfileAndAnyOtherGroupTheDefault() throws Exception {
        Server server = start(true);

        Player alex = server.join("Alex", "vip");
        Player bob = server.join("Bob", "builder");

        assertTrue(seen(alex).contains("chat: ★ Il VIP Alex è entrato su SkyNetwork!"), seen(alex));
        // The vip profile launches three fireworks, against one for the default welcome.
        assertEquals(3, alex.log.stream().filter(line -> line.startsWith("firework:")).count());
        // builder has no profile of its own, so Bob falls back to the default welcome.
        assertTrue(seen(bob).contains("chat: ☁ Benvenuto Bob su SkyNetwork!"), seen(bob));

        // Only the two-space-indented key vip is renamed to premium before the console reload; the
        // test still expects a player in group vip to get the VIP text afterwards.
        Files.writeString(data("profiles.yml"), Files.readString(data("profiles.yml")).replace("  vip:", "  premium:"));
        console.handle("cmd", "console", "skywelcome-reload");

        assertTrue(seen(server.join("Carl", "vip")).contains("chat: ★ Il VIP Carl"));
    }

    @Test
    void anUnknownSoundWarnsAndPlaysNothing() throws Exception {
        // The folder, and a profiles.yml whose only sound is unknown, are written before the first
        // start; the test expects the plug-in to keep this file rather than write its own.
        Files.createDirectories(data(""));
        Files.writeString(data("profiles.yml"), "profiles:\n  default:\n    sound:\n      name: NON_ESISTE\n");
        Server server = start(false);
        // The handler is attached after enabling, so it captures only what is logged from the join
        // onward; StreamHandler buffers, hence the flush before reading.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
        SkyWelcome.getInstance().getLogger().addHandler(handler);

        Player steve = server.join("Steve", "default");

        handler.flush();
        assertTrue(log.toString().contains("Suono non valido: NON_ESISTE"), log.toString());
        // The bad sound is skipped rather than played, so no sound line is recorded.
        assertFalse(seen(steve).contains("sound:"), seen(steve));
    }

    @Test
    void theSettingsItemIsGivenAndARightClickOpensTheMenu() throws Exception {
        Server server = start(false);
        Player steve = server.join("Steve", "default");
        Inventory own = steve.getInventory();

        // The join puts a nether star in hotbar slot 8.
        assertEquals(Material.NETHER_STAR, own.getItem(8).getType());
        // A right-click with whatever slot 0 holds must be neither cancelled nor change the view,
        // which keeps the title it had before any menu opened.
        PlayerInteractEvent other = new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR, own.getItem(0));
        server.getPluginManager().callEvent(other);
        assertFalse(other.isCancelled());
        assertEquals("Crafting", steve.getOpenInventory().getTitle());

        PlayerInteractEvent use = new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR, own.getItem(8));
        server.getPluginManager().callEvent(use);

        // Using the star cancels the interaction and opens the settings menu instead.
        assertTrue(use.isCancelled());
        Inventory menu = steve.getOpenInventory().getTopInventory();
        assertEquals(SettingsMenu.TITLE, steve.getOpenInventory().getTitle());
        assertEquals("§bMessaggi in chat", menu.getItem(10).getItemMeta().getDisplayName());
        // Slots 10 to 14 all start as lime dye, the enabled state; a toggled slot turns to gray
        // dye in a later test.
        for (int slot = 10; slot <= 14; slot++) {
            assertEquals(Material.LIME_DYE, menu.getItem(slot).getType());
        }
        assertEquals(Material.BARRIER, menu.getItem(16).getType());
    }

    @Test
    void theCommandOpensTheMenuAndTheConsoleIsRefused() throws Exception {
        Server server = start(false);
        Player steve = server.join("Steve", "default");

        // The player and the console send the same command; the console's refusal must be the last
        // line it logged.
        console.handle("cmd", "Steve", "skywelcome");
        console.handle("cmd", "console", "skywelcome");

        assertEquals(SettingsMenu.TITLE, steve.getOpenInventory().getTitle());
        List<String> answers = server.getConsoleSender().log;
        assertEquals("§cSolo i giocatori possono usare questo comando.", answers.get(answers.size() - 1));
    }

    @Test
    void aToggleIsKeptAfterARestartAndTheNextWelcomeFollowsIt() throws Exception {
        Server server = start(false);
        Player steve = server.join("Steve", "default");
        console.handle("cmd", "Steve", "skywelcome");

        // Clicking slot 10 turns chat messages off, shown by the dye turning gray; slot 16 then
        // closes the menu.
        console.handle("click", "Steve", "10");

        assertEquals(Material.GRAY_DYE, steve.getOpenInventory().getTopInventory().getItem(10).getType());
        console.handle("click", "Steve", "16");
        assertEquals("Crafting", steve.getOpenInventory().getTitle());
        // Stopping and starting again checks that the toggle was written to players.yml and read
        // back.
        server.stop();

        Player again = start(false).join("Steve", "default");

        assertTrue(Files.readString(data("players.yml")).contains("chat: false"));
        // With chat off, the rejoin shows no chat line while the title part still arrives.
        assertFalse(seen(again).contains("chat:"), seen(again));
        assertTrue(seen(again).contains("title: ☁ Benvenuto / Steve"), seen(again));
    }

    @Test
    void aReloadPicksUpAnEditOfTheProfilesAndNeedsThePermission() throws Exception {
        Server server = start(false);
        // profiles.yml is rewritten after enabling, so the running plug-in keeps the old profiles
        // until a permitted reload.
        Files.writeString(data("profiles.yml"), "profiles:\n  default:\n    chat:\n      message:\n        - Ciao %player%\n");
        server.join("Steve", "default");

        console.handle("cmd", "Steve", "skywelcome-reload");

        // Without the permission the reload is refused, and Alex, joining afterwards, still gets
        // the old welcome.
        assertTrue(seen(server.getPlayer("Steve")).endsWith("chat: Non hai il permesso per farlo."));
        assertFalse(seen(server.join("Alex", "default")).contains("Ciao Alex"));

        // Making Steve an operator gives him the permission, so the same command now reloads and
        // Bob sees the edited message.
        console.handle("op", "Steve");
        console.handle("cmd", "Steve", "skywelcome-reload");

        assertTrue(seen(server.getPlayer("Steve")).endsWith("chat: SkyWelcome ricaricato."));
        assertTrue(seen(server.join("Bob", "default")).contains("chat: Ciao Bob"));
    }
}
