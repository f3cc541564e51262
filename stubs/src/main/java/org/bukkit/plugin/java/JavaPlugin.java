// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Server server;
	private File configFile;
	private FileConfiguration config;
	
	public void init(Server server, File dataFolder){
		this.server = server;
		configFile = new File(dataFolder, "config.yml");
	}
	
	public abstract void onEnable();
	
	public Server getServer(){
		return server;
	}
	
	public Command getCommand(String name){
		return server.getPluginCommand(name);
	}
	
	public void saveDefaultConfig(){
		try{
			if(!configFile.exists()){
				configFile.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
	
	public FileConfiguration getConfig(){
		if(config == null){
			reloadConfig();
		}
		return config;
	}
	
	public void reloadConfig(){
		try{
			// Unlike Bukkit, no defaults from the jar's config.yml are attached, and a missing or
			// unreadable file throws instead of giving an empty config.
			config = new FileConfiguration(new Yaml().load(new String(Files.readAllBytes(configFile.toPath()), "UTF-8")));
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
}
