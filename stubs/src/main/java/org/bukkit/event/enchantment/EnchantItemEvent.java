// Stand-in for the Bukkit API: a table adds enchantments. The record's accessors bear Bukkit's names.
package org.bukkit.event.enchantment;

import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;

public record EnchantItemEvent(Block getEnchantBlock, Map<Enchantment, Integer> getEnchantsToAdd) {
}
