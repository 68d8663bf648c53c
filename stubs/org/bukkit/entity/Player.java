// Bukkit server stand-in.
package org.bukkit.entity;

public record Player(String name) {

    /**
     * Only prints; Bukkit disconnects the player.
     */
    public void kickPlayer(String message) {
        System.out.println(this.name + " was kicked: " + message);
    }

}
