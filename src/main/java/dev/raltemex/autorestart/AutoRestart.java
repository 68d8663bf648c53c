/*
 * Shuts the server down and broadcasts warnings at configured wall-clock minutes. On enable it
 * reads restart times, notify times and two messages from the config into a Configuration, then a
 * repeating task checks the current HH:mm each second and acts once per minute change, kicking
 * players and shutting down on a restart match or broadcasting on a notify match.
 */
package dev.raltemex.autorestart;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.Data;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class AutoRestart extends JavaPlugin {

    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
    /**
     * Set at construction, so a configured time equal to the minute the plugin loads is skipped.
     */
    private String lastTime = this.getCurrentTime();

    @Override
    public void onEnable() {
        this.saveDefaultConfig();

        final Configuration configuration = new Configuration(
                this.getConfig().getStringList("Restarts"),
                this.getConfig().getStringList("Notifies"),
                this.getConfig().getString("Messages.Stop").replace("&", "§"),
                this.getConfig().getString("Messages.Notify").replace("&", "§"));

        // Runs every second (20 ticks) and compares against the configured HH:mm times
        Bukkit.getScheduler().runTaskTimer(this, () -> {

            final String currentTime = this.getCurrentTime();
            // The task ticks about 60 times a minute; this guard lets each minute fire at most
            // once.
            if (currentTime.equals(this.lastTime))
                return;
            this.lastTime = currentTime;

            for (String s : configuration.getRestarts()) {

                // Exact string match, so entries must be zero-padded 24-hour, e.g. "03:00"; "3:00"
                // never matches.
                if (s.equals(currentTime)) {
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        p.kickPlayer(configuration.getStopMessage());
                    }
                    Bukkit.getServer().shutdown();
                }

            }

            for (String s : configuration.getNotifies()) {
                if (s.equals(currentTime))
                    Bukkit.broadcastMessage(configuration.getNotifyMessage());
            }

        }, 20L, 20L);

    }

    @SuppressWarnings("unused")
    private String getCurrentTime(int minutes) {
        return this.simpleDateFormat
                .format(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(minutes));
    }

    private String getCurrentTime() {
        return this.simpleDateFormat.format(System.currentTimeMillis());
    }

    /**
     * Lombok builds the constructor from the final fields in declaration order, matching the
     * arguments in onEnable.
     */
    @Data
    public static class Configuration {

        private final List<String> restarts;
        private final List<String> notifies;
        private final String stopMessage;
        private final String notifyMessage;

    }

}
