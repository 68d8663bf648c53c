// Bukkit server stand-in.
package org.bukkit;

import dev.raltemex.autorestart.AutoRestart;
import java.util.*;
import java.util.concurrent.*;
import lombok.Getter;
import org.bukkit.entity.Player;

public class Bukkit extends ScheduledThreadPoolExecutor {

    @Getter
    private static final Bukkit server = new Bukkit(), scheduler = server;
    @Getter
    private static List<Player> onlinePlayers;

    private Bukkit() {
        super(1);
    }

    public static void main(String[] args) {
        onlinePlayers = Arrays.stream(args).map(Player::new).toList();
        new AutoRestart().onEnable();
    }

    public static void broadcastMessage(String message) {
        System.out.println(message);
    }

    /**
     * Ignores the plugin and returns nothing, unlike Bukkit, which returns a BukkitTask.
     */
    public void runTaskTimer(Object plugin, Runnable task, long delay, long period) {
        this.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
    }

    @Override
    public void shutdown() {
        System.out.println("Stopping the server");
        super.shutdown();
    }

}
