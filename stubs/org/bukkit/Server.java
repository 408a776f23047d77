// Stand-in for a Bukkit server with no game; main is the start.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    /**
     * Gives a new manager on each call, while Bukkit's server keeps a single one.
     */
    public PluginManager getPluginManager() { return new PluginManager(); }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(JavaPlugin.description.getString("main")).getConstructor().newInstance();
        plugin.setEnabled(true);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().split(" +");
            if (words.length > 1 && plugin.getCommand(words[1]) != null) {
                plugin.getCommand(words[1]).execute(words[0].equals("console") ? new CommandSender("console", true)
                        : Bukkit.join(words[0], Arrays.asList(args).contains(words[0])), words[1], Arrays.copyOfRange(words, 2, words.length));
            }
        }
        plugin.setEnabled(false);
    }
}
