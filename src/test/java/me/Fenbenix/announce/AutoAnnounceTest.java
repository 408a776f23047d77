/*
 * Runs the AutoAnnounce plugin on the Bukkit stubs, with its files under plugins/AutoAnnounce in
 * the working directory. Before each test the static toggle and both YAML files are cleared. After
 * each test the plugin is disabled, which cancels the stub timer that runs its tasks.
 */
package me.Fenbenix.announce;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AutoAnnounceTest {

    File config = new File("plugins/AutoAnnounce/config.yml");
    File announcements = new File("plugins/AutoAnnounce/Announcements.yml");
    AutoAnnounce plugin = new AutoAnnounce();

    @Before
    public void reset() {
        // toggled is static, so it carries over between tests unless it is reset here.
        AutoAnnounce.toggled = false;
        config.delete();
        announcements.delete();
    }

    @After
    public void disable() { plugin.setEnabled(false); }

    @Test
    public void enableWritesDefaults() throws Exception {
        plugin.setEnabled(true);
        assertEquals(true, config.exists());
        assertEquals("Announcements:\n  interval: 3600\n  messages:\n  - '&4Filler Announcement 1'\n  - '&5Filler Announcement 2'\n"
                + "  - '&6Filler Announcement 3'\n  - '&7Filler Announcement 4'\n", Files.readString(announcements.toPath()));
    }

    @Test
    public void onlyPlayersWithPermissionToggle() {
        plugin.setEnabled(true);
        Player op = new Player("Op", true);
        // The non-op player and the console, though the console is op, must not flip the toggle,
        // so op's two calls read on then off.
        for (CommandSender sender : List.of(new Player("Player", false), new CommandSender("console", true), op, op)) {
            plugin.getCommand("autoannounce").execute(sender, "autoannounce", new String[0]);
        }
        assertEquals(List.of("§aAnnouncements toggled on.", "§cAnnouncements toggled off."), op.received);
    }

    @Test(timeout = 5000)
    public void broadcastsInTurnWhileOn() throws Exception {
        config.getParentFile().mkdirs();
        Files.writeString(announcements.toPath(), "Announcements: {interval: 1, messages: ['&4One', Two]}");
        // join adds the player to the map that broadcastMessage sends to.
        Player player = Bukkit.join("Watcher", false);
        plugin.setEnabled(true);
        Thread.sleep(200);
        assertEquals(List.of(), player.received);
        AutoAnnounce.toggled = true;
        while (player.received.size() < 3) {
            Thread.sleep(50);
        }
        // Two messages wrap back to the first, and &4 arrives as §4.
        assertEquals(List.of("§4One", "Two", "§4One"), player.received.subList(0, 3));
    }
}
