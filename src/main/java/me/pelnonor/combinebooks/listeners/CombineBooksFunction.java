/*
 * Raises one stored enchantment on the clicked book by a level when the cursor book holds it at
 * the same level and the configured cap allows it, then consumes the cursor book.
 */
package me.pelnonor.combinebooks.listeners;

import me.pelnonor.combinebooks.CombineBooks;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;

public class CombineBooksFunction {

	public  void combineBooks(ItemStack current, Player player, String name, Enchantment enchant, EnchantmentStorageMeta cursorMeta, EnchantmentStorageMeta currentMeta, CombineBooks plugin) {
		if(cursorMeta.hasStoredEnchant(enchant) && currentMeta.hasStoredEnchant(enchant) && (cursorMeta.getStoredEnchantLevel(enchant) == currentMeta.getStoredEnchantLevel(enchant))) {
			// A level at or above the configured value is treated as the cap; a missing key reads as
			// 0.
			if(cursorMeta.getStoredEnchantLevel(enchant) < plugin.getConfig().getInt(name)) {
				if(current.getType() == Material.ENCHANTED_BOOK) {
					EnchantmentStorageMeta newMeta = (EnchantmentStorageMeta) current.getItemMeta();
					// Example: two Sharpness 3 books with a cap of 5 give Sharpness 4; the true
					// flag lets the level exceed the enchantment's normal maximum.
					newMeta.addStoredEnchant(enchant, cursorMeta.getStoredEnchantLevel(enchant) + 1, true);
					current.setItemMeta(newMeta);
					// Clearing the cursor uses up the second book; the message branch leaves both
					// books unchanged.
					player.setItemOnCursor(null);
					player.updateInventory();

				}
			}else {
				player.sendMessage(ChatColor.RED + "Already reached maximum level for " + name);
			}
		}
	}
}
