/*
 * Broadcasts a rotating list of chat announcements on a repeating timer, with a player command to
 * switch them on and off. On enable it writes a default Announcements.yml if none exists, then
 * storage() reads the interval and messages once and schedules the broadcast task. The command and
 * the task share the static toggled flag, which starts false, so nothing is broadcast until a
 * player turns it on.
 */
package me.Fenbenix.announce;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class AutoAnnounce extends JavaPlugin implements CommandExecutor, Listener {

    File announceFile;
    public FileConfiguration announceYML;
    /**
     * Static and never set at load, so announcements start off; the command flips it and the timer
     * only reads it.
     */
    static boolean toggled;
    
    @Override
    public void onEnable() {
        saveDefaultConfig();
        
        announceFile = new File(getDataFolder(), "Announcements.yml");
        announceYML = YamlConfiguration.loadConfiguration(announceFile);

        // Defaults are written only on first run, so an existing file is never overwritten.
        if (!announceFile.exists()){
            announceYML.set("Announcements.interval", 3600);
            List<String> ConfigList = announceYML.getStringList("Announcements.messages");
            if (ConfigList == null) {
                ConfigList = new ArrayList<String>();
            }
            ConfigList.add("&4Filler Announcement 1");
            ConfigList.add("&5Filler Announcement 2");
            ConfigList.add("&6Filler Announcement 3");
            ConfigList.add("&7Filler Announcement 4");
            announceYML.set("Announcements.messages", ConfigList);
            try {
                announceYML.save(announceFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Normally does nothing because the file already exists; it matters only if the save above
        // failed, since storage() schedules nothing when the file is missing.
        try {
            announceFile.createNewFile();
        } catch (IOException e){
            e.printStackTrace();
        }

        // Must come after the file setup so announceYML already holds the interval and messages.
        storage();

        getLogger().info("AutoAnnouncements have been enabled!");
        getServer().getPluginManager().registerEvents(this,this);
        this.getCommand("autoannounce").setExecutor(this);
    }

    @Override
    public void onDisable(){
        getLogger().info("AutoAnnouncements have been disabled!");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(cmd.getName().equalsIgnoreCase("autoannounce")){
            if(sender instanceof Player){
                if(sender.hasPermission("announce.toggle")){
                    Player player = (Player)sender;
                    if(toggled){
                        player.sendMessage(ChatColor.RED + "Announcements toggled off.");
                        toggled = false;
                        return true;
                    }
                    if(!toggled){
                        player.sendMessage(ChatColor.GREEN + "Announcements toggled on.");
                        toggled = true;
                        return true;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Index of the next message to broadcast, kept across timer runs.
     */
    int message = 0;
    /**
     * The messages are copied once here, so edits to the file take effect only after the plugin is
     * enabled again.
     */
    public void storage() {

        if (announceFile.exists()){

            // Used as the timer period in server ticks; the default 3600 ticks is 180 seconds at
            // 20 ticks per second.
            int time = announceYML.getInt("Announcements.interval");

            List<String> ConfigList = announceYML.getStringList("Announcements.messages");
            if (ConfigList == null) {
                ConfigList = new ArrayList<String>();
            }

            String[] messages = new String[ConfigList.size()];

            int amounts = ConfigList.size();
            for (int i = 0; i < amounts; i++) {

                messages[i] = ConfigList.get(i);
            }

            // Broadcasts the next message in rotation each interval while announcements are toggled on
            new BukkitRunnable() {
                public void run() {
                    // The task keeps running while toggled off and just skips each run; the
                    // amounts check keeps an empty list from indexing the array.
                    if(toggled && amounts > 0) {

                        // With four messages, after index 3 is sent the counter reaches 4 and
                        // wraps back to 0 on the next run.
                        if (message > amounts - 1) {
                            message = 0;
                        }
                        Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', messages[message]));
                        message++;
                    }
                }
            }.runTaskTimer(this,0L,time);
        }
    }
}
