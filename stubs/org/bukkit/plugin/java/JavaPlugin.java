// Stand-in for the Bukkit server.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import lombok.SneakyThrows;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final File file = new File("plugins/" + this.getClass().getSimpleName(), "config.yml");
    private Config config;

    public abstract void onEnable();

    @SneakyThrows
    public void saveDefaultConfig() {
        this.file.getParentFile().mkdirs();
        if (!this.file.exists())
            Files.copy(this.getClass().getResourceAsStream("/config.yml"), this.file.toPath());
    }

    @SneakyThrows
    public Config getConfig() {
        if (this.config == null)
            this.config = new Config(new Yaml().load(new FileReader(this.file)));
        return this.config;
    }

    public record Config(Map<String, Object> values) {

        private <T> T get(String path) {
            Object value = this.values;
            for (String key : path.split("\\."))
                value = ((Map<?, ?>) value).get(key);
            return (T) value;
        }

        public List<String> getStringList(String path) {
            return this.get(path);
        }

        public String getString(String path) {
            return this.get(path);
        }

    }

}
