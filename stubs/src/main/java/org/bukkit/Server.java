// Stand-in for a Minecraft server: plug-in manager, console, and a main that enchants at a table.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;

import org.bukkit.enchantments.*;
import org.bukkit.event.*;
import org.bukkit.event.enchantment.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final List<Listener> listeners = new ArrayList<>();

    /**
     * The plugin argument is ignored here, while Bukkit ties each listener to its plugin.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Handlers run in reflection order here, with no priority ordering as in Bukkit.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }

    public static void main(String[] args) throws Exception {
        File jar = new File(args[0]);
        var loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
        Map<String, String> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
        var plugin = (JavaPlugin) loader.loadClass(yml.get("main")).getConstructor().newInstance();
        plugin.setDataFolder(new File(jar.getParentFile(), yml.get("name")));
        plugin.onEnable();

        var base = Material.valueOf(args[1]);
        var world = new World();
        for (int x = -1; x < 2; x++) {
            for (int z = -1; z < 2; z++) {
                world.getBlockAt(x, 0, z).setType(base);
            }
        }
        var table = world.getBlockAt(0, 1, 0);
        table.setType(Material.ENCHANTING_TABLE);
        var offers = new EnchantmentOffer[3];
        Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
        for (int i = 2; i < Math.min(args.length, 5); i++) {
            offers[i - 2] = new EnchantmentOffer(Enchantment.values()[i - 2], Integer.parseInt(args[i]));
            enchants.put(offers[i - 2].getEnchantment(), offers[i - 2].getEnchantmentLevel());
        }
        Bukkit.getPluginManager().callEvent(new PrepareItemEnchantEvent(table, offers));
        for (var offer : offers) {
            if (offer != null) System.out.println("Offered " + offer.getEnchantment() + " " + offer.getEnchantmentLevel());
        }
        Bukkit.getPluginManager().callEvent(new EnchantItemEvent(table, enchants));
        System.out.println("Enchanted " + enchants);
    }
}
