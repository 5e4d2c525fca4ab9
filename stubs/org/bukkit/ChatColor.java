// Bukkit API stand-in.
package org.bukkit;

/**
 * Only two colors exist here, unlike Bukkit's full set.
 */
public enum ChatColor {
	GREEN, RED;

	@Override
	public String toString() {
		return this == GREEN ? "\u00A7a" : "\u00A7c";
	}
}
