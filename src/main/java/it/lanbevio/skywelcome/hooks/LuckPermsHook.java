/*
 * Looks up a player's LuckPerms primary group through the API handle fetched once when the hook is
 * built.
 */
package it.lanbevio.skywelcome.hooks;

import net.luckperms.api.LuckPerms;
import net.luckperms.api.LuckPermsProvider;
import net.luckperms.api.model.user.User;

import org.bukkit.entity.Player;

public class LuckPermsHook {

    private final LuckPerms luckPerms;

    public LuckPermsHook() {
        // LuckPermsProvider.get throws IllegalStateException while the LuckPerms API is not
        // loaded, so this hook must be made after LuckPerms is enabled.
        this.luckPerms = LuckPermsProvider.get();
    }

    public String getGroup(Player player) {
        User user = luckPerms.getUserManager().getUser(player.getUniqueId());
        // getUser finds only users LuckPerms has loaded, such as online players; for any other
        // player this returns null.
        return user != null ? user.getPrimaryGroup() : null;
    }
}
