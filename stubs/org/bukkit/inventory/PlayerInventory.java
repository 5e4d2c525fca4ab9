// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> contents = new ArrayList<>();

	public List<ItemStack> getContents() {
		return contents;
	}
}
