/*
 * Starts the plugin on the stub server with notify and restart times near the current minute,
 * captures stdout, and expects one notify, the player's kick and the stop, in that order.
 */
package dev.raltemex.autorestart;

import java.io.*;
import java.nio.file.*;
import java.util.concurrent.TimeUnit;
import org.bukkit.Bukkit;

public class AutoRestartTest {

    public void testJobs() throws Exception {
        // Waits until second 56 of the minute, or not at all if already past it; at 10 s into a
        // minute it sleeps 46 s.
        Thread.sleep(Math.max(0, 56000 - System.currentTimeMillis() % 60000));
        final long now = System.currentTimeMillis();
        new File("plugins/AutoRestart").mkdirs();
        Files.writeString(Path.of("plugins/AutoRestart/config.yml"), "Restarts: ['%tR']\nNotifies: ['4:00', '%tR', '%tR']"
                .formatted(now + 120000, now, now + 60000) + "\nMessages: {Stop: '&cBye', Notify: '&eSoon'}");
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Bukkit.main(new String[] {"Alice"});
        // Lag past the next minute
        Bukkit.getScheduler().schedule(() -> {
            while (System.currentTimeMillis() < now + 66000);
        }, 6, TimeUnit.SECONDS);
        // The stub scheduler has one thread, so every timer task queues behind the busy loop until
        // 66 s after start.
        Thread.sleep(68000);
        assert out.toString().equals("§eSoon\nAlice was kicked: §cBye\nStopping the server\n") : out;
    }

}
