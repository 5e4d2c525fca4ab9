// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private static JavaPlugin plugin;
	/**
	 * Named after the class, not the plugin.yml name as in Bukkit.
	 */
	private final Path configFile = Path.of("plugins", getClass().getSimpleName(), "config.yml");
	private FileConfiguration config;

	protected JavaPlugin() {
		plugin = this;
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(plugin);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public void saveDefaultConfig() {
		try {
			if (Files.notExists(configFile)) {
				Files.createDirectories(configFile.getParent());
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/**
	 * Unlike Bukkit, no jar defaults are added and a missing file throws.
	 */
	public void reloadConfig() {
		try {
			config = new FileConfiguration();
			config.loadFromString(Files.readString(configFile));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void saveConfig() {
		try {
			Files.writeString(configFile, getConfig().saveToString());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
