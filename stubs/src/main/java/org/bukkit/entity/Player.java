// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final Collection<String> permissions;
	private Player killer;
	
	public Player(String name, Collection<String> permissions){
		this.name = name;
		this.permissions = permissions;
	}
	
	public String getName(){
		return name;
	}
	
	public Player getKiller(){
		return killer;
	}
	
	public void setKiller(Player killer){
		this.killer = killer;
	}
	
	/**
	 * Only exact listed names count; Bukkit also grants by op status and permission defaults.
	 */
	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}
	
	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}
}
