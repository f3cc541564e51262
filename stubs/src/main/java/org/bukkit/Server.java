// Stand-in for a server: loads a plug-in, serves as its plug-in and services manager and economy, reads console lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import net.milkbowl.vault.economy.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender, Economy {
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, Double> balances = new HashMap<>();
	
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()), new File("plugins"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			server.run(in.nextLine());
		}
	}
	
	public void load(ClassLoader loader, File pluginsFolder) throws Exception {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.init(this, new File(pluginsFolder, (String) yml.get("name")));
		for(Object name : ((Map<?, ?>) yml.get("commands")).keySet()){
			commands.put((String) name, new Command((String) name));
		}
		plugin.onEnable();
	}
	
	public void run(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		switch(words[0]){
		case "join":
			players.put(words[1], new Player(words[1], Arrays.asList(words).subList(3, words.length)));
			balances.put(words[1], Double.valueOf(words[2]));
			break;
		case "as":
			dispatch(players.get(words[1]), Arrays.copyOfRange(words, 2, words.length));
			break;
		case "kill":
			Player victim = players.get(words[1]);
			victim.setKiller(words.length > 2 ? players.get(words[2]) : null);
			PlayerDeathEvent event = new PlayerDeathEvent(victim);
			for(Listener listener : listeners){
				for(Method method : listener.getClass().getMethods()){
					// Every @EventHandler method gets the death event, with no matching on
					// parameter type or priority as Bukkit does.
					if(method.isAnnotationPresent(EventHandler.class)){
						method.invoke(listener, event);
					}
				}
			}
			System.out.println("drops " + event.getDrops() + ", balance " + getBalance(victim));
			break;
		default:
			dispatch(this, words);
		}
	}
	
	private void dispatch(CommandSender sender, String[] words){
		Command command = commands.get(words[0].toLowerCase());
		if(command == null){
			sendMessage("Unknown command: " + words[0]);
		}else{
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
	
	public Command getPluginCommand(String name){
		return commands.get(name);
	}
	
	public Server getPluginManager(){
		return this;
	}
	
	public Server getServicesManager(){
		return this;
	}
	
	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}
	
	/**
	 * Always returns this server as the service, whereas Bukkit's ServicesManager returns the
	 * registered provider or null when there is none.
	 */
	public <T> T load(Class<T> service){
		return service.cast(this);
	}
	
	public boolean hasPermission(String permission){
		return true;
	}
	
	public void sendMessage(String message){
		System.out.println(message);
	}
	
	public double getBalance(Player player){
		return balances.get(player.getName());
	}
	
	public EconomyResponse withdrawPlayer(Player player, double amount){
		if(amount > getBalance(player)){
			return new EconomyResponse("Insufficient funds");
		}
		balances.put(player.getName(), getBalance(player) - amount);
		return new EconomyResponse(null);
	}
}
