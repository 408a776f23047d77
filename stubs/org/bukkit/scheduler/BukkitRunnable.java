// Stand-in for Bukkit's BukkitRunnable; tasks run on the plugin's timer.
package org.bukkit.scheduler;

import java.util.TimerTask;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable extends TimerTask {

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) { plugin.timer.schedule(this, delay * 50, period * 50); }
}
