/*
 * Base type for subcommands: it stores the maximum argument count that CommandManager compares
 * with args.length before calling execute.
 */
package jy.mc.customdeath.commands.util;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class CDCmd {
	
	private int maxArgs;
	
	public CDCmd(int maxArgs){
		this.maxArgs = maxArgs;
	}
	
	public abstract void execute(CommandSender sender, Command cmd, String[] args); //What the command will do when ran.
	
	public int getMaxArgs(){
		return maxArgs;
	}

}
