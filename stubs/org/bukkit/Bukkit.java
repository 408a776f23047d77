// Stand-in for Bukkit's static access.
package org.bukkit;

import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;

public class Bukkit {

    static ConcurrentHashMap<String, Player> players = new ConcurrentHashMap<>();

    public static Player join(String name, boolean op) { return players.computeIfAbsent(name, n -> new Player(n, op)); }

    /**
     * Returns nothing, while Bukkit's returns the recipient count.
     */
    public static void broadcastMessage(String message) { players.values().forEach(player -> player.sendMessage(message)); }
}
