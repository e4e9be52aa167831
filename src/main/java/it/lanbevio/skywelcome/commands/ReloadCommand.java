/*
 * Handles the reload command. A sender without the skywelcome.reload permission gets the
 * no-permission message. Otherwise the YAML files are read again from disk, the profile manager
 * reloads, and the sender is told. Returning true in every case keeps Bukkit from printing the
 * command's usage text.
 */
package it.lanbevio.skywelcome.commands;

import it.lanbevio.skywelcome.SkyWelcome;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadCommand implements CommandExecutor {

    private final SkyWelcome plugin;

    public ReloadCommand(SkyWelcome plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("skywelcome.reload")) {
            sender.sendMessage(plugin.getMessageManager().get("commands.no-permission"));
            return true;
        }
        // This swaps every held configuration object for a fresh read from disk, so player data
        // changed only in memory and not yet saved is dropped.
        plugin.getConfigManager().loadFiles();
        plugin.getProfileManager().reload();
        sender.sendMessage(plugin.getMessageManager().get("commands.reloaded"));
        return true;
    }
}
