// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

public class SkullMeta {
	private String owner;
	
	public void setOwner(String owner){
		this.owner = owner;
	}
	
	@Override
	public String toString(){
		return owner;
	}
}
