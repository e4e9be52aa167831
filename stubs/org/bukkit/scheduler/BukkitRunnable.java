/* Stand-in for Paper's BukkitRunnable: with no clock, a timer runs the task at once until it cancels itself. */
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    private boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        while (!cancelled) {
            run();
        }
    }
}
