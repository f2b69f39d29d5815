// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
	private Server server;
	private File dataFolder;
	private YamlConfiguration config;
	private final Logger logger = Logger.getAnonymousLogger();
	public void init(Server server, File dataFolder) { this.server = server; this.dataFolder = dataFolder; }
	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return server; }
	public File getDataFolder() { return dataFolder; }
	public Logger getLogger() { return logger; }
	public YamlConfiguration getConfig() {
		// Unlike Bukkit, no defaults from a bundled config.yml are attached here.
		if (config == null) config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		return config;
	}
	public void saveConfig() {
		try { getConfig().save(new File(dataFolder, "config.yml")); }
		catch (IOException e) { logger.severe(e.toString()); }
	}
}
