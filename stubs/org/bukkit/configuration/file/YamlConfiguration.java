// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			Map<String, Object> loaded = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
			if (loaded != null) config.values.putAll(loaded);
		} catch (IOException e) {}
		return config;
	}
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes("UTF-8"));
	}
	public boolean contains(String path) {
		return values.containsKey(path) || values.keySet().stream().anyMatch(key -> key.startsWith(path + "."));
	}
	/**
	 * Does nothing in this stub, unlike Bukkit, which creates an empty section at the path.
	 */
	public void createSection(String path) {}
	/**
	 * Stores a dotted path as one flat key here, unlike Bukkit, which nests it in sections.
	 */
	public void set(String path, Object value) { values.put(path, value); }
	public int getInt(String path) { Object value = values.get(path); return value instanceof Number ? ((Number) value).intValue() : 0; }
	public String getString(String path) { return values.containsKey(path) ? String.valueOf(values.get(path)) : null; }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public YamlConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
}
