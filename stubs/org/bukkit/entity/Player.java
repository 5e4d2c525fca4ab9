// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Player {
	private ItemStack cursor = new ItemStack(Material.AIR);

	public ItemStack getItemOnCursor() {
		return cursor;
	}

	public void setItemOnCursor(ItemStack item) {
		cursor = item == null ? new ItemStack(Material.AIR) : item;
	}

	/**
	 * Empty here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
