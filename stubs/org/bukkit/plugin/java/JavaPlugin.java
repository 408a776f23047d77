// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Timer;
import java.util.logging.Logger;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

    public static YamlConfiguration description = YamlConfiguration.loadConfiguration(
            new InputStreamReader(JavaPlugin.class.getResourceAsStream("/plugin.yml")));
    HashMap<String, Command> commands = new HashMap<>();
    public Timer timer = new Timer(true);

    public abstract void onEnable();

    public abstract void onDisable();

    /**
     * Runs the hook on every call, even with no change, while Bukkit acts only when the state
     * flips.
     */
    public void setEnabled(boolean enabled) {
        if (enabled) {
            onEnable();
        } else {
            onDisable();
            timer.cancel();
        }
    }

    public File getDataFolder() { return new File("plugins", description.getString("name")); }

    public Logger getLogger() { return Logger.getLogger(description.getString("name")); }

    /**
     * Gives a new Server on each call, while Bukkit returns the one server.
     */
    public Server getServer() { return new Server(); }

    public Command getCommand(String name) {
        return description.contains("commands." + name) ? commands.computeIfAbsent(name, Command::new) : null;
    }

    public void saveDefaultConfig() {
        File file = new File(getDataFolder(), "config.yml");
        try {
            if (getDataFolder().mkdirs() || !file.exists()) {
                Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), file.toPath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
