/*
 * Runs one shared CombineBooks through simulated clicks and compares the text of the cursor and
 * clicked stacks afterwards. The plugin is enabled once before any test instance reads max from
 * its Sharpness setting, and click records chat output in told.
 */
package me.pelnonor.combinebooks;

import static me.pelnonor.combinebooks.Example.book;
import static org.bukkit.enchantments.Enchantment.DAMAGE_ALL;
import static org.bukkit.enchantments.Enchantment.DIG_SPEED;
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

	/**
	 * Swaps in a Player that keeps the last message in told instead of printing it.
	 */
	private String click(ItemStack cursor, ItemStack clicked, InventoryAction action) {
		return Example.click(new Player() {
			@Override
			public void sendMessage(String message) {
				told = message;
			}
		}, cursor, clicked, action);
	}

	private void assertUnchanged(ItemStack cursor, ItemStack clicked, InventoryAction action) {
		// Java builds the expected text before click runs, so it shows the stacks as they were
		// before any handler touched them.
		assertEquals(cursor + " " + clicked, click(cursor, clicked, action));
	}

	@Test
	public void combinesTwoBooksOfOneLevel() {
		// Two books at max - 1, e.g. 4 each if Sharpness is 5, should merge into one at max,
		// leaving AIR on the cursor.
		String books = click(book(max - 1, DAMAGE_ALL, DIG_SPEED), book(max - 1, DAMAGE_ALL, DIG_SPEED), InventoryAction.SWAP_WITH_CURSOR);
		assertEquals("AIR " + book(max, DAMAGE_ALL, DIG_SPEED), books);
	}

	@Test
	public void stopsAtTheConfiguredMaximum() {
		assertUnchanged(book(max, DAMAGE_ALL), book(max, DAMAGE_ALL), InventoryAction.SWAP_WITH_CURSOR);
		assertEquals(ChatColor.RED + "Already reached maximum level for Sharpness", told);
	}

	@Test
	public void disableKeepsWhatIsOnDisk() throws Exception {
		Path file = Path.of("plugins/CombineBooks/config.yml");
		String original = Files.readString(file);
		Files.writeString(file, "Sharpness: 9\n");
		plugin.onDisable();
		String saved = Files.readString(file);
		// The file is restored and reloaded before asserting, so a failed check still leaves the
		// original file in place.
		Files.writeString(file, original);
		plugin.reloadConfig();
		assertEquals("Sharpness: 9\n", saved);
	}

	@Test
	public void leavesOtherClicksAlone() {
		assertUnchanged(book(3, DAMAGE_ALL), book(3, DAMAGE_ALL), InventoryAction.PICKUP_ALL);
		assertUnchanged(book(2, DAMAGE_ALL), book(3, DAMAGE_ALL), InventoryAction.SWAP_WITH_CURSOR);
		assertUnchanged(new ItemStack(Material.BOOK), new ItemStack(Material.BOOK), InventoryAction.SWAP_WITH_CURSOR);
	}
}
