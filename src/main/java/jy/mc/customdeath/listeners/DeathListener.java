package jy.mc.customdeath.listeners;

import java.util.Random;

import jy.mc.customdeath.main.CDPlugin;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class DeathListener implements Listener{
	
	private final CDPlugin plugin;
	
	public DeathListener(CDPlugin plugin){
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event){
		Player player = event.getEntity();

		// Missing keys read as 0, which means no drop.
		int hdc = plugin.getConfig().getInt("customdeath.head_drop_chance");
		int hdcSpecial = plugin.getConfig().getInt("customdeath.head_drop_chance*");
		
		// All effects need a player killer, so deaths from other causes get no skull, no money
		// loss and no message.
		if(player.getKiller() != null && player.getKiller() instanceof Player){ //Killed by a player (Not sure how useful it is)
			
			//If killer's perm allows head drop and if they will get one
			if(player.getKiller().hasPermission("customdeath.action.hdc") && new PercentageUtil().isGreaterThanRandomPercentage(hdc)){

				dropSkull(player, event);
			}
			
			// The two chances are rolled separately, so a killer with both permissions can cause
			// two skulls.
			if(player.getKiller().hasPermission("customdeath.action.hdc*") && new PercentageUtil().isGreaterThanRandomPercentage(hdcSpecial)){
				dropSkull(player, event);
			}
			
			//Percent Money Taken (If enabled)
			if(plugin.getConfig().getBoolean("customdeath.use_econ") && player.hasPermission("customdeath.action.losemoney")){
				//Math
				EconomyResponse r = CDPlugin.econ.withdrawPlayer(player, plugin.
								  getConfig().getInt("customdeath.percent_money_taken")*0.01 * CDPlugin.econ.getBalance(player));
	
				// A failed withdrawal is only reported, and the skulls and death message still
				// happen.
				if(!r.transactionSuccess()) {
					player.sendMessage(ChatColor.RED + "An error has occured. Please contact the administrator of the server.");
					System.out.println(r.errorMessage); //Print the error message to the console
				 }
			}
			
			//Finally, send a death message to the player
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("customdeath.death_msg")));
		}	
	}
	
	//Easy way to drop a skull and set the player skin, passing in "player"
	private void dropSkull(Player player, PlayerDeathEvent event){
		//Drop a skull at the player's death location with the player skin on it. Also sets its skin to the dead player's skin
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta sMeta = (SkullMeta)skull.getItemMeta();
		sMeta.setOwner(player.getName());
		skull.setItemMeta(sMeta);
		// The skull drops along with the player's other items.
		event.getDrops().add(skull);//Add a new skull with the player's name to the drops of the dead player
	}
		
	class PercentageUtil{
		//Basically makes a percentage chance.
		private boolean isGreaterThanRandomPercentage(int percentage){
			Random randomNumGen = new Random();
			int randomNum = randomNumGen.nextInt(100);
			
			// randomNum + 1 runs from 1 to 100, so 25 passes for 25 of 100 values, 0 or less never
			// passes, and 100 or more always passes.
			return percentage >= randomNum + 1; //Adds 1 because n starts from 0
		}
	}
}
