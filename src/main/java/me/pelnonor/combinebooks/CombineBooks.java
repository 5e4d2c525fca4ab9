/*
 * Plugin entry point: on enable it writes the default config file if missing, announces itself on
 * the console, and registers the click listener that combines enchanted books.
 */
package me.pelnonor.combinebooks;

import me.pelnonor.combinebooks.listeners.BookPlaceOnBook;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class CombineBooks extends JavaPlugin {

	@Override
	public void onEnable() {
		this.saveDefaultConfig(); // create config file if it doesn't exist already

		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "CombineBooks enabled!");

		Bukkit.getPluginManager().registerEvents(new BookPlaceOnBook(), this);
	}

	@Override
	public void onDisable() {
		reloadConfig();
		saveConfig();
	}

}
