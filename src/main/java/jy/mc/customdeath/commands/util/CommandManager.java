/*
 * Routes the customdeath command to subcommands registered by name. onCommand checks the base
 * permission, rejects empty arguments, looks up args[0] in lowercase, enforces that subcommand's
 * argument cap, then calls execute with the full args array.
 */
package jy.mc.customdeath.commands.util;

import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandManager implements CommandExecutor{
	//Commands (first word) are mapped to their corresponding class
	private HashMap<String, CDCmd> commands = new HashMap<String, CDCmd>();
	
	public CDCmd getCmd(String cmdName){
		return commands.get(cmdName);
	}
	
	/**
	 * Keys must be lowercase, because onCommand lowercases args[0] before the lookup; registering
	 * the same name again replaces the earlier entry.
	 */
	public void registerCmds(String cmdName,  CDCmd cmdClass){
		commands.put(cmdName, cmdClass); //Register the class for the command
	}
	
	public boolean cmdExist(String cmdName){
		return commands.containsKey(cmdName);
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		//Basic "customdeath" command checks
		if(!sender.hasPermission("customdeath.cmd.base")){
			sender.sendMessage(ChatColor.RED + "You don't have permission to use this command!");
			
			return true;
		}
		// If another command name is routed here with no args, it skips this check and the one
		// below and just returns true.
		if (args.length == 0 && cmd.getName().equalsIgnoreCase("customdeath")){				
			sender.sendMessage(ChatColor.RED + "Please specify arguments! Type /customdeath help for a list of commands.");
			return true;
		}
		//Checks each commands
		if (args.length >= 1){
				if(!cmdExist(args[0].toLowerCase())){
					sender.sendMessage(ChatColor.RED + "That command does not exist. Type /customdeath for a list of commands");
					
					return true; //Return true to prevent showing usage
				}
				
				// args includes the subcommand name, so with a cap of 1 only "/customdeath reload"
				// passes; "reload x" has length 2 and is rejected.
				if (args.length > getCmd(args[0].toLowerCase()).getMaxArgs()){
					sender.sendMessage(ChatColor.RED + "The command " + ChatColor.GREEN + args[0].toLowerCase() + ChatColor.RED 
							+ " can only have a maximum of " + ChatColor.GREEN + getCmd(args[0].toLowerCase()).getMaxArgs() 
							+ ChatColor.RED + " arguments!");
					
					return true;
				}
				
				getCmd(args[0].toLowerCase()).execute(sender, cmd, args);
		}
		return true;
	}
}
