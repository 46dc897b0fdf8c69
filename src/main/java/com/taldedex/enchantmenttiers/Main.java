/*
 * Plugin entry point: on enable it writes the bundled config.yml unless one exists, then registers
 * two listeners that raise enchantment levels when a 3x3 floor of a configured block lies under
 * the table.
 */
package com.taldedex.enchantmenttiers;

import com.taldedex.enchantmenttiers.listeners.SetupTable;
import com.taldedex.enchantmenttiers.listeners.UseTable;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        //save config
        saveResource("config.yml", false);
        //registers listeners
        Bukkit.getPluginManager().registerEvents(new SetupTable(this), this);
        // SetupTable only raises the levels shown as offers; this listener raises the levels
        // actually applied to the item.
        Bukkit.getPluginManager().registerEvents(new UseTable(this), this);

        //sends console message
        Bukkit.getConsoleSender().sendMessage("Enchantment Tiers has been " +  ChatColor.GREEN + " enabled!");
    }
}
