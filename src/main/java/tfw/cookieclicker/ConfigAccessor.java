/*
 * Lazily loads one YAML file in the plugin's data folder and caches it, so getConfig and
 * saveConfig share one object; save errors are only logged, not thrown.
 */
package tfw.cookieclicker;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigAccessor{
	private final JavaPlugin plugin;
	private final File configFile;
	private YamlConfiguration fileConfiguration;
	public ConfigAccessor(JavaPlugin plugin, String fileName){
		this.plugin = plugin;
		configFile = new File(plugin.getDataFolder(), fileName);
	}
	public YamlConfiguration getConfig(){
		if(fileConfiguration == null){
			fileConfiguration = YamlConfiguration.loadConfiguration(configFile);
		}
		return fileConfiguration;
	}
	public void saveConfig(){
		try{
			// Going through getConfig means a save before any load first reads the file, then
			// writes that content back.
			getConfig().save(configFile);
		}catch(IOException e){
			plugin.getLogger().severe(e.toString());
		}
	}
}
