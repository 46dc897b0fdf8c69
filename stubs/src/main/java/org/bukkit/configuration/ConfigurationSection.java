// Stand-in for the Bukkit API: YAML read by dotted paths.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {

    private final Map<String, Object> map;

    public ConfigurationSection(Map<String, Object> map) {
        this.map = map;
    }

    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return new ConfigurationSection((Map<String, Object>) get(path));
    }

    /**
     * The deep flag is ignored here; Bukkit includes nested paths when it is true.
     */
    public Set<String> getKeys(boolean deep) {
        return map.keySet();
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
