// Stand-in for the Bukkit API: a plug-in.
package org.bukkit.plugin;

import org.bukkit.configuration.ConfigurationSection;

public interface Plugin {

    ConfigurationSection getConfig();
}
