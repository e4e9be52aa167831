/* Stand-in for Paper's console sender: prints and keeps what it is sent; it holds every permission. */
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class ConsoleCommandSender implements CommandSender {

    public final List<String> log = new ArrayList<>();

    public void sendMessage(String message) {
        log.add(message);
        System.out.println(message.replaceAll("§.", ""));
    }

    public boolean hasPermission(String permission) {
        return true;
    }
}
