// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
		meta = type == Material.ENCHANTED_BOOK ? new EnchantmentStorageMeta() : type == Material.AIR ? null : new ItemMeta();
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		// Returns the meta itself; Bukkit's getItemMeta returns a copy.
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	@Override
	public String toString() {
		return type + (meta instanceof EnchantmentStorageMeta ? " " + meta : "");
	}
}
