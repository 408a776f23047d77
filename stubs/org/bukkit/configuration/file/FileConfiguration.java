// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration {

    YamlConfiguration yaml;

    /**
     * Loads on construction, while Bukkit's abstract class loads through load().
     */
    FileConfiguration(File file) { yaml = YamlConfiguration.loadConfiguration(file); }

    public void set(String path, Object value) { yaml.set(path, value); }

    public int getInt(String path) { return yaml.getInt(path); }

    public List<String> getStringList(String path) { return yaml.getStringList(path); }

    public void save(File file) throws IOException { yaml.save(file); }
}
