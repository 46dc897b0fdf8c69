package com.taldedex.enchantmenttiers.listeners;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.enchantments.EnchantmentOffer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.plugin.Plugin;

/**
 * Raises the levels shown in the enchanting table's offers when the table stands on a configured
 * base.
 */
public class SetupTable implements Listener {

    //plugin object. This is so that we can actually access our config.
    Plugin pl;

    //constructor. Make sure to use "this" when registering listeners so the plugin is the thing passed in.
    public SetupTable(Plugin plugin) {
        pl = plugin;
    }

    //actual event handler
    @EventHandler
    public void onSetup(PrepareItemEnchantEvent e) {
        //loops through all of the bases set in our config
        for(String s : pl.getConfig().getConfigurationSection("Bases").getKeys(false)) {
            //checks for "water" "lava" etc.
            if (Material.getMaterial(s) != null) {
                //Checks if the block is the proper block and if so boosts the enchants.
                if (checkBaseType(e.getEnchantBlock(), Material.getMaterial(s))) {
                    // A base with no Boost reads as 0 and leaves the offers unchanged. All nine
                    // floor blocks must share one type, so only one base material can match.
                    boostEnchants(e.getOffers(), pl.getConfig().getInt("Bases." + s + ".Boost"));
                }
            }
        }
    }

    //checks for the base under the table
    public boolean checkBaseType(Block block, Material type) {
        //checks bottom level of ench table
        for (int x = -1; x < 2; x++) {
            for (int z = -1; z < 2; z++) {
                // Scans the 3x3 square one block below the table, centred on it.
                int blockX = block.getX() + x;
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
    public void boostEnchants(EnchantmentOffer[] offers, int boost) {
        for (EnchantmentOffer offer : offers) {
            // Offer slots can be null when the table shows fewer than three offers.
            if (offer == null) continue;
            //making sure the enchantment is not empty
            if (offer.getEnchantmentLevel() != 0) {
                //increase enchant level by the boost amount
                offer.setEnchantmentLevel(offer.getEnchantmentLevel() + boost);
            }
        }
    }
}
