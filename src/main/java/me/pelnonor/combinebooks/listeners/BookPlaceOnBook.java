/*
 * Watches inventory clicks where a player puts one item onto another of the same type that stores
 * enchantments. For such a pair it hands the same two metas, the clicked item, the player and the
 * plugin to CombineBooksFunction once per listed enchantment. Each call may upgrade the clicked
 * book and empty the cursor. The helper reads each enchantment's level cap from the plugin config
 * under the display name passed in.
 */
package me.pelnonor.combinebooks.listeners;

import me.pelnonor.combinebooks.CombineBooks;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;

public class BookPlaceOnBook implements Listener {
	/**
	 * Finds the running plugin instance; the listener is built inside onEnable, so the plugin is
	 * loaded by then.
	 */
	private CombineBooks plugin = CombineBooks.getPlugin(CombineBooks.class);
	/**
	 * One helper instance serves every click; it keeps no fields.
	 */
	private CombineBooksFunction function = new CombineBooksFunction();

	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		// Cast to Player because the helper messages the clicker and replaces its cursor item.
		Player player = (Player) event.getWhoClicked();
		ItemStack cursor = event.getWhoClicked().getItemOnCursor();
		ItemStack current = event.getCurrentItem();
		// Only swap-with-cursor clicks and clicks Bukkit reports as doing nothing are handled.
		// getCurrentItem can be null, hence the null test below.
		if ((event.getAction() == InventoryAction.SWAP_WITH_CURSOR) || (event.getAction() == InventoryAction.NOTHING)) {

			// only items that store enchantments (enchanted books) can be combined
			if (current != null && cursor.getType() == current.getType()
					&& cursor.getItemMeta() instanceof EnchantmentStorageMeta
					&& current.getItemMeta() instanceof EnchantmentStorageMeta) {
				// Both metas are read once, before any combining, and every call below compares
				// against these same objects, even after an earlier call has emptied the cursor.
				// With matching Sharpness 2 and Unbreaking 2 on both books and caps of at least 3,
				// one click raises both to 3.
				EnchantmentStorageMeta cursorMeta = (EnchantmentStorageMeta) cursor.getItemMeta();
				EnchantmentStorageMeta currentMeta = (EnchantmentStorageMeta) current.getItemMeta();
 
				// The display name is both the config key holding this enchantment's cap and the
				// text of the max-level message.
				function.combineBooks(current, player, "Thorns", Enchantment.THORNS, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Efficiency", Enchantment.DIG_SPEED, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Sharpness", Enchantment.DAMAGE_ALL, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Fortune", Enchantment.LOOT_BONUS_BLOCKS, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Unbreaking", Enchantment.DURABILITY, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Looting", Enchantment.LOOT_BONUS_MOBS, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Protection", Enchantment.PROTECTION_ENVIRONMENTAL, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Aqua Affinity", Enchantment.WATER_WORKER, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Bane of Arthropods", Enchantment.DAMAGE_ARTHROPODS, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Depth Strider", Enchantment.DEPTH_STRIDER, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Feather Falling", Enchantment.PROTECTION_FALL, cursorMeta,currentMeta, plugin);

				function.combineBooks(current, player, "Fire Aspect", Enchantment.FIRE_ASPECT, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Fire Protection", Enchantment.PROTECTION_FIRE, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Flame", Enchantment.ARROW_FIRE, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Frost Walker", Enchantment.FROST_WALKER, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Knockback", Enchantment.KNOCKBACK, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Luck of the Sea", Enchantment.LUCK, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Lure", Enchantment.LURE, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Power", Enchantment.ARROW_DAMAGE, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Projectile Protection", Enchantment.PROTECTION_PROJECTILE, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Punch", Enchantment.ARROW_KNOCKBACK, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Respiration", Enchantment.OXYGEN, cursorMeta, currentMeta, plugin);

				function.combineBooks(current, player, "Silk Touch", Enchantment.SILK_TOUCH, cursorMeta, currentMeta, plugin);

				// Enchantments not named in these calls are never combined.
				function.combineBooks(current, player, "Smite", Enchantment.DAMAGE_UNDEAD, cursorMeta, currentMeta, plugin);

				
			}
		}
	}
}
