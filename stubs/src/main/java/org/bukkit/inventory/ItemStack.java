// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final String item;
	private SkullMeta meta = new SkullMeta();
	
	/**
	 * The amount argument is ignored, unlike Bukkit's ItemStack.
	 */
	public ItemStack(Material type, int amount, short data){
		item = type + " " + data;
	}
	
	public SkullMeta getItemMeta(){
		return meta;
	}
	
	public void setItemMeta(SkullMeta meta){
		this.meta = meta;
	}
	
	@Override
	public String toString(){
		return item + " " + meta;
	}
}
