// Bukkit server stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import lombok.SneakyThrows;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final File file = new File("plugins/" + this.getClass().getSimpleName(), "config.yml");

    public abstract void onEnable();

    @SneakyThrows
    public void saveDefaultConfig() {
        this.file.getParentFile().mkdirs();
        if (!this.file.exists())
            Files.copy(this.getClass().getResourceAsStream("/config.yml"), this.file.toPath());
    }

    @SneakyThrows
    public Config getConfig() {
        return new Config(new Yaml().load(new FileReader(this.file)));
    }

    public record Config(Map<String, ?> values) {

        public List<String> getStringList(String path) {
            // A missing path gives null here, unlike Bukkit, which returns an empty list.
            return (List<String>) this.values.get(path);
        }

        public String getString(String path) {
            final String[] keys = path.split("\\.");
            return ((Map<?, String>) this.values.get(keys[0])).get(keys[1]);
        }

    }

}
