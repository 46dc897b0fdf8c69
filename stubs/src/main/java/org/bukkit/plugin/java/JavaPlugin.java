// Stand-in for the Bukkit API: a plug-in in a jar, with a data folder.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

    private File dataFolder;
    private ConfigurationSection config;

    public void setDataFolder(File dataFolder) { this.dataFolder = dataFolder; }

    public abstract void onEnable();

    public void saveResource(String name, boolean replace) {
        File file = new File(dataFolder, name);
        if (file.exists() && !replace) return;
        dataFolder.mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/" + name)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads only the data folder's config.yml and throws if it is missing; Bukkit falls back to
     * the jar's defaults.
     */
    @Override
    public ConfigurationSection getConfig() {
        if (config == null) {
            try (Reader in = new FileReader(new File(dataFolder, "config.yml"))) {
                config = new ConfigurationSection(new Yaml().load(in));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
