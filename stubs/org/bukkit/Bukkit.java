// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

/**
 * Console messages go straight to standard output, not through a server console sender as in
 * Bukkit.
 */
public class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();

	public static CommandSender getConsoleSender() {
		return System.out::println;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
