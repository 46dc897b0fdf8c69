// Stand-in for the Bukkit API: a table shows its offers. The record's accessors bear Bukkit's names.
package org.bukkit.event.enchantment;

import org.bukkit.block.Block;
import org.bukkit.enchantments.EnchantmentOffer;

public record PrepareItemEnchantEvent(Block getEnchantBlock, EnchantmentOffer[] getOffers) {
}
