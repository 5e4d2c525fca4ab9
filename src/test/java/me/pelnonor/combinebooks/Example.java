/*
 * Builds enchanted books and fires simulated inventory clicks, reporting both stacks as text for
 * the tests and for main. main enables the plugin class named in plugin.yml, then clicks a cursor
 * book of level args[1] onto one of level args[2], both holding enchantment args[0].
 */
package me.pelnonor.combinebooks;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Example {

	public static void main(String[] args) throws Exception {
		Map<?, ?> description = new Yaml().load(Example.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Enchantment enchant = Enchantment.valueOf(args[0]);
		ItemStack cursor = book(Integer.parseInt(args[1]), enchant);
		System.out.println("Cursor, chest: " + click(new Player(), cursor, book(Integer.parseInt(args[2]), enchant), InventoryAction.SWAP_WITH_CURSOR));
		plugin.onDisable();
	}

	static ItemStack book(int level, Enchantment... enchants) {
		ItemStack book = new ItemStack(Material.ENCHANTED_BOOK);
		EnchantmentStorageMeta meta = (EnchantmentStorageMeta) book.getItemMeta();
		for (Enchantment enchant : enchants)
			meta.addStoredEnchant(enchant, level, true);
		// Bukkit's getItemMeta gives a copy, so the edited meta must be set back.
		book.setItemMeta(meta);
		return book;
	}

	static String click(Player player, ItemStack cursor, ItemStack clicked, InventoryAction action) {
		player.setItemOnCursor(cursor);
		Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player, clicked, action));
		// Read after the handlers ran, so a replaced cursor or edited book shows in the result.
		return player.getItemOnCursor() + " " + clicked;
	}
}
