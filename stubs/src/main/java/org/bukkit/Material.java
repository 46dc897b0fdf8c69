// Stand-in for the Bukkit API: block types.
package org.bukkit;

public enum Material {
    AIR, STONE, ENCHANTING_TABLE, IRON_BLOCK, GOLD_BLOCK, DIAMOND_BLOCK;

    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) return material;
        }
        return null;
    }
}
