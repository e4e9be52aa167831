/*
 * Opens a newly built settings menu for the player who runs the command; the console and other
 * non-player senders get the only-players message instead.
 */
package it.lanbevio.skywelcome.commands;

import it.lanbevio.skywelcome.SkyWelcome;
import it.lanbevio.skywelcome.gui.SettingsMenu;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SkyWelcomeCommand implements CommandExecutor {

    private final SkyWelcome plugin;

    public SkyWelcomeCommand(SkyWelcome plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The pattern variable binds the sender as a Player only when the check passes, so the
        // menu below always gets a real player.
        if (!(sender instanceof Player player)) {
            sender.sendMessage(plugin.getMessageManager().get("commands.only-players"));
            return true;
        }
        new SettingsMenu(plugin).open(player);
        return true;
    }
}
