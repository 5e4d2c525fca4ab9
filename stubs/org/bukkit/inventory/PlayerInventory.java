// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> contents = new ArrayList<>();

	public void addItem(ItemStack... items) {
		contents.addAll(List.of(items));
	}

	public void removeItem(ItemStack... items) {
		contents.removeAll(List.of(items));
	}

	public List<ItemStack> getContents() {
		return contents;
	}
}
