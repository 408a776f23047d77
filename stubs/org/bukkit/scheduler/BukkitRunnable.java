// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import java.util.TimerTask;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable extends TimerTask {

    public void runTaskTimerAsynchronously(JavaPlugin plugin, long delay, long period) { plugin.timer.schedule(this, delay * 50, period * 50); }
}
