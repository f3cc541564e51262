/*
 * Sends the sender a fixed, colored help message that names the reload subcommand, and ignores any
 * arguments.
 */
package jy.mc.customdeath.commands;

import jy.mc.customdeath.commands.util.CDCmd;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class HelpCmd extends CDCmd{
	
	/**
	 * maxArgs caps the whole args array, including the subcommand name.
	 */
	public HelpCmd(int maxArgs){
		super(maxArgs);
	}

	@Override
	public void execute(CommandSender sender, Command cmd, String[] args) {
		sender.sendMessage(ChatColor.AQUA + "Commands and Help"
				+ "\n" + ChatColor.GREEN + "/customdeath reload - Reloads the config"
				+ "\n"
				);
		
	}
}
