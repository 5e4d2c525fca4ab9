// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class EnchantmentStorageMeta extends ItemMeta {
	private final Map<Enchantment, Integer> stored = new HashMap<>();

	public boolean hasStoredEnchant(Enchantment enchant) {
		return stored.containsKey(enchant);
	}

	public int getStoredEnchantLevel(Enchantment enchant) {
		return stored.getOrDefault(enchant, 0);
	}

	/**
	 * Ignores the restriction flag; Bukkit's version returns whether the meta changed.
	 */
	public void addStoredEnchant(Enchantment enchant, int level, boolean ignoreLevelRestriction) {
		stored.put(enchant, level);
	}

	@Override
	public String toString() {
		return stored.toString();
	}
}
