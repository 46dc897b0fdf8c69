package com.taldedex.enchantmenttiers.listeners;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.plugin.Plugin;

/**
 * Applies the base boost to the enchantments added to the item, as SetupTable does for the offers
 * shown.
 */
public class UseTable implements Listener {

    //plugin object. This is so that we can actually access our config.
    Plugin pl;

    //constructor. Make sure to use "this" when registering listeners so the plugin is the thing passed in.
    public UseTable(Plugin plugin) {
        pl = plugin;
    }

    //actual event handler
    @EventHandler
    public void onEnchant(EnchantItemEvent e) {
        //loops through all of the bases set in our config
        for(String s : pl.getConfig().getConfigurationSection("Bases").getKeys(false)) {
            //checks for "water" "lava" etc.
            if (Material.getMaterial(s) != null) {
                //Checks if the block is the proper block and if so boosts the enchants.
                if (checkBaseType(e.getEnchantBlock(), Material.getMaterial(s))) {
                    // A missing Boost reads as 0. Only one base material can cover all nine floor
                    // blocks at once.
                    boostEnchants(e.getEnchantsToAdd(), pl.getConfig().getInt("Bases." + s + ".Boost"));
                }
            }
        }
    }

    //checks for the base under the table
    public boolean checkBaseType(Block block, Material type) {
        //checks bottom level of ench table
        for (int x = -1; x < 2; x++) {
            for (int z = -1; z < 2; z++) {
                int blockX = block.getX() + x;
                // One layer below the table. x and z each run from -1 to 1, which covers nine
                // blocks.
                int blockY = block.getY() - 1;
                int blockZ = block.getZ() + z;
                if (!block.getWorld().getBlockAt(blockX, blockY, blockZ).getType().equals(type)) {
                    return false;
                }
            }
        }
        return true;
    }

    //boost the enchants
    public void boostEnchants(Map<Enchantment, Integer> enchants, int boost) {
        for (Enchantment enchant : enchants.keySet()) {
            //making sure the enchantment is not empty
            if (enchants.get(enchant) != null) {
                //increase enchant level by the boost amount
                int level = enchants.get(enchant);
                // Only values change and keys never do, so the keySet loop is not disturbed. Level
                // 2 with Boost 3 becomes 5.
                enchants.replace(enchant, level + boost);
            }
        }
    }
}
