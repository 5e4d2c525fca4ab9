package me.pelnonor.combinebooks;

import static me.pelnonor.combinebooks.Example.book;
import static org.bukkit.enchantments.Enchantment.DAMAGE_ALL;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class CombineBooksTest {
	private static final CombineBooks plugin = new CombineBooks();
	private final int max = plugin.getConfig().getInt("Sharpness");
	private String told;

	@BeforeClass
	public static void enable() {
		plugin.onEnable();
	}

	private String click(ItemStack cursor, ItemStack clicked, InventoryAction action) {
		return Example.click(new Player() {
			@Override
			public void sendMessage(String message) {
				told = message;
			}
		}, cursor, clicked, action);
	}

	private void assertUnchanged(ItemStack cursor, ItemStack clicked, InventoryAction action) {
		assertEquals(cursor + " [" + clicked + "]", click(cursor, clicked, action));
	}

	@Test
	public void combinesTwoBooksOfOneLevel() {
		String books = click(book(DAMAGE_ALL, max - 1), book(DAMAGE_ALL, max - 1), InventoryAction.SWAP_WITH_CURSOR);
		assertEquals("AIR [" + book(DAMAGE_ALL, max) + "]", books);
	}

	@Test
	public void stopsAtTheConfiguredMaximum() {
		assertUnchanged(book(DAMAGE_ALL, max), book(DAMAGE_ALL, max), InventoryAction.SWAP_WITH_CURSOR);
		assertEquals(ChatColor.RED + "Already reached maximum level for Sharpness", told);
	}

	@Test
	public void disableKeepsWhatIsOnDisk() throws Exception {
		Path file = Path.of("plugins/CombineBooks/config.yml");
		String original = Files.readString(file);
		Files.writeString(file, "Sharpness: 9\n");
		plugin.onDisable();
		String saved = Files.readString(file);
		Files.writeString(file, original);
		assertEquals("Sharpness: 9\n", saved);
	}

	@Test
	public void leavesOtherClicksAlone() {
		assertUnchanged(book(DAMAGE_ALL, 3), book(DAMAGE_ALL, 3), InventoryAction.PICKUP_ALL);
		assertUnchanged(book(DAMAGE_ALL, 2), book(DAMAGE_ALL, 3), InventoryAction.SWAP_WITH_CURSOR);
		assertUnchanged(new ItemStack(Material.BOOK), new ItemStack(Material.BOOK), InventoryAction.SWAP_WITH_CURSOR);
	}
}
