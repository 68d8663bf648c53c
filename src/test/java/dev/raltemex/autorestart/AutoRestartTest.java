package dev.raltemex.autorestart;

import java.io.*;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import org.bukkit.Bukkit;

public class AutoRestartTest {

    public void testJobs() throws Exception {
        Thread.sleep(System.currentTimeMillis() % 60000 > 55000 ? 6000 : 0);
        final String minute = new SimpleDateFormat("HH:mm").format(System.currentTimeMillis() + 60000);
        new File("plugins/AutoRestart").mkdirs();
        Files.writeString(Path.of("plugins/AutoRestart/config.yml"), "Restarts: ['" + minute
                + "']\nNotifies: ['4:00', '" + minute + "']\nMessages: {Stop: '&cBye', Notify: '&eSoon'}");
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Bukkit.main(new String[] {"Alice"});
        Thread.sleep(61000);
        assert out.toString().equals("Alice was kicked: §cBye\nStopping the server\n§eSoon\n") : out;
    }

}
