// Stand-in for the Bukkit server.
package org.bukkit.entity;

public record Player(String name) {

    public void kickPlayer(String message) {
        System.out.println(this.name + " was kicked: " + message);
    }

}
