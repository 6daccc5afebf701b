// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Logger getLogger() {
		return Logger.getLogger("SwapChest");
	}

	/**
	 * Does nothing here; Bukkit copies config.yml into the data folder.
	 */
	public void saveDefaultConfig() {
	}

	public FileConfiguration getConfig() {
		return new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public record FileConfiguration(Map<String, Object> map) {
		public boolean getBoolean(String path) {
			return Boolean.TRUE.equals(map.get(path));
		}

		public List<String> getStringList(String path) {
			return (List<String>) map.get(path);
		}
	}
}
