// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Can't be cancelled and has no slot, unlike Bukkit's.
 */
public class InventoryClickEvent {
	private final Player whoClicked;
	private final ItemStack currentItem;
	private final InventoryAction action;

	public InventoryClickEvent(Player whoClicked, ItemStack currentItem, InventoryAction action) {
		this.whoClicked = whoClicked;
		this.currentItem = currentItem;
		this.action = action;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public InventoryAction getAction() {
		return action;
	}
}
