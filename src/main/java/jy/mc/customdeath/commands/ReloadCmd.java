/*
 * Subcommand that asks the plugin to reload its configuration, then confirms this to the sender.
 */
package jy.mc.customdeath.commands;

import jy.mc.customdeath.commands.util.CDCmd;
import jy.mc.customdeath.main.CDPlugin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class ReloadCmd extends CDCmd{
	
	private final CDPlugin plugin;
	
	public ReloadCmd(int maxArgs, CDPlugin plugin){
		super(maxArgs);
		this.plugin = plugin;
	}

	@Override
	public void execute(CommandSender sender, Command cmd, String[] args) {
		// Runs before the confirmation, so the message is only sent if reloadConfig returns
		// without throwing.
		plugin.reloadConfig();
			
		sender.sendMessage(ChatColor.GREEN + "Configuration reloaded!");
	}
}
