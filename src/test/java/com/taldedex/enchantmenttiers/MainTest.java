/*
 * Enables Main once over a temporary config, then fires a prepare event and an enchant event at a
 * block above a 3x3 floor, and checks the offer levels and enchantments that come back.
 */
package com.taldedex.enchantmenttiers;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.enchantments.*;
import org.bukkit.event.enchantment.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    //enables Main once, over an edited config.yml: GOLD_BLOCK's Boost is 7, not 2
    @BeforeClass
    public static void enable() throws Exception {
        Files.writeString(folder.getRoot().toPath().resolve("config.yml"), "Bases: {NO_BLOCK: {Boost: 9}, GOLD_BLOCK: {Boost: 7}}");
        Main main = new Main();
        // The data folder must be set before onEnable, since the stub's getConfig reads config.yml
        // from it.
        main.setDataFolder(folder.getRoot());
        main.onEnable();
    }

    static String enchant(Material corner) throws Exception {
        var world = new World();
        for (int x = -1; x < 2; x++) {
            for (int z = -1; z < 2; z++) {
                // x + z == 2 only at (1, 1), so one corner gets the given block and the other
                // eight are gold.
                world.getBlockAt(x, 4, z).setType(x + z == 2 ? corner : Material.GOLD_BLOCK);
            }
        }
        var offers = new EnchantmentOffer[] {new EnchantmentOffer(Enchantment.SHARPNESS, 1), null, new EnchantmentOffer(Enchantment.FORTUNE, 0)};
        // Copied out of Map.of so that levels can be changed in place.
        var enchants = new HashMap<>(Map.of(Enchantment.UNBREAKING, 2));
        Bukkit.getPluginManager().callEvent(new PrepareItemEnchantEvent(world.getBlockAt(0, 5, 0), offers));
        Bukkit.getPluginManager().callEvent(new EnchantItemEvent(world.getBlockAt(0, 5, 0), enchants));
        return offers[0].getEnchantmentLevel() + " " + offers[2].getEnchantmentLevel() + " " + enchants;
    }

    @Test
    public void fullBaseBoostsOffersAndEnchantments() throws Exception {
        // Each nonzero level gains the GOLD_BLOCK Boost of 7, so 1 becomes 8 and 2 becomes 9,
        // while FORTUNE at 0 stays 0.
        assertEquals("8 0 {UNBREAKING=9}", enchant(Material.GOLD_BLOCK));
    }

    @Test
    public void floorWithAnotherBlockBoostsNothing() throws Exception {
        assertEquals("1 0 {UNBREAKING=2}", enchant(Material.STONE));
    }
}
