// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    // No game runs here, so no event ever fires.
    public void registerEvents(Listener listener, JavaPlugin plugin) {}
}
