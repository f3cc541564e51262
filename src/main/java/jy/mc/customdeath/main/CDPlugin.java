/*
 * Enables the plug-in: it saves the default config if none exists, routes the customdeath
 * command's help and reload subcommands through one CommandManager, registers the death listener
 * and then looks up the economy service.
 */
package jy.mc.customdeath.main;

import jy.mc.customdeath.commands.HelpCmd;
import jy.mc.customdeath.commands.ReloadCmd;
import jy.mc.customdeath.commands.util.CommandManager;
import jy.mc.customdeath.listeners.DeathListener;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.java.JavaPlugin;

public class CDPlugin extends JavaPlugin{
	
	public static Economy econ;
	
	@Override
	public void onEnable(){
		saveDefaultConfig();
		
		//Help ignores one extra word, reload allows none
		CommandManager cmdManager = new CommandManager();
		cmdManager.registerCmds("help", new HelpCmd(2));
		cmdManager.registerCmds("reload", new ReloadCmd(1, this));
		// The customdeath command must be declared in plugin.yml, or getCommand gives null here.
		getCommand("customdeath").setExecutor(cmdManager);
		
		getServer().getPluginManager().registerEvents(new DeathListener(this), this);
		econ = getServer().getServicesManager().load(Economy.class);
	}
}
