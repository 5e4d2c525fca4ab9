// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> values;

	public void loadFromString(String contents) {
		values = new Yaml().load(contents);
	}

	public String saveToString() {
		return new Yaml().dumpAsMap(values);
	}

	public int getInt(String path) {
		// Unlike Bukkit, dotted paths aren't split into sections.
		return values.get(path) instanceof Number number ? number.intValue() : 0;
	}
}
