// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import java.util.Vector;

public class CommandSender {

    String name;
    boolean op;
    public Vector<String> received = new Vector<>();

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
        received.add(message);
    }

    /**
     * Ignores the name, while Bukkit checks that permission.
     */
    public boolean hasPermission(String permission) { return op; }
}
