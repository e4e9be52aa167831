/* The stand-in server's console: loads SkyWelcome from plugin.yml and feeds it typed joins, commands and clicks. */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Console {

    private final Server server;

    public Console(File folder, boolean luckPerms) throws Exception {
        server = new Server(folder);
        if (luckPerms) {
            LuckPermsStandIn.install(server);
        }
        server.load();
    }

    public Server getServer() {
        return server;
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console(new File("target/server"), Arrays.asList(args).contains("luckperms"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            try {
                console.handle(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
        console.server.stop();
    }

    public void handle(String... words) {
        Player player = words.length > 1 ? server.getPlayer(words[1]) : null;
        switch (words[0]) {
            case "join" -> server.join(words[1], words.length > 2 ? words[2] : "default");
            case "op" -> {
                server.op(words[1]);
                System.out.println(words[1] + " is now an operator");
            }
            case "cmd" -> server.dispatch(words[1].equals("console") ? server.getConsoleSender() : player,
                    words[2], Arrays.copyOfRange(words, 3, words.length));
            case "use" -> server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR,
                    player.getInventory().getItem(Integer.parseInt(words[2]))));
            case "click" -> server.getPluginManager().callEvent(
                    new InventoryClickEvent(player.getOpenInventory(), player, Integer.parseInt(words[2])));
            case "show" -> show(player.getOpenInventory().getTopInventory());
            case "" -> { }
            default -> System.out.println("join NAME [GROUP] | op NAME | cmd NAME COMMAND [ARGS...] | use NAME SLOT | click NAME SLOT | show NAME | stop");
        }
    }

    private void show(Inventory inventory) {
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                ItemMeta meta = item.getItemMeta();
                String text = slot + " " + item.getType() + " " + meta.getDisplayName() + (meta.getLore() != null ? " " + meta.getLore() : "");
                System.out.println(text.replaceAll("§.", ""));
            }
        }
    }
}
