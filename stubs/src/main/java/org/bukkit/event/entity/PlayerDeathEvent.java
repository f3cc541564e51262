// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent {
	private final Player player;
	/**
	 * Starts empty; Bukkit fills drops with the player's inventory.
	 */
	private final List<ItemStack> drops = new ArrayList<ItemStack>();
	
	public PlayerDeathEvent(Player player){
		this.player = player;
	}
	
	public Player getEntity(){
		return player;
	}
	
	public List<ItemStack> getDrops(){
		return drops;
	}
}
