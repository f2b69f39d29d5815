/*
 * Counts, per player name, how many times each player right-clicks while holding a cookie, keeping
 * the totals in stats.yml. On enable it opens that stats file and registers itself as its own
 * event listener, so both handlers below share the same stats accessor. The join handler seeds a
 * zero count for new names and can hand out a cookie. The click handler increments and saves the
 * count, then may echo a configured message.
 */
package tfw.cookieclicker;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	ConfigAccessor stats;
	@Override
	public void onEnable(){
		    // Assigned before events are registered, so neither handler can run while stats is
		    // still null.
		    stats = new ConfigAccessor(this, "stats.yml");
			final PluginManager pm = getServer().getPluginManager();
			pm.registerEvents(this, this);
		    // The defaults below are written only when config.yml does not exist yet.
		    File configFile = new File(getDataFolder() + File.separator + "config.yml");
		    if (!configFile.exists()) {
		      getLogger().info("Generating config.yml");
		      getConfig().addDefault("DO_NOT_DELETE", "Cookie clicker is a plugin created by AlexSample aka SampleCoder");
		      getConfig().addDefault("#Set", "to true for players to recieve a cookie upon joining");
		      getConfig().addDefault("CookieJoin", "false");
		      getConfig().addDefault("#Below", "Set to none for no message when clicking a cookie.");
		      getConfig().addDefault("Click_Message", "+1");
		      getConfig().options().copyDefaults(true);
		      saveConfig();
		      getConfig().options().copyDefaults(true);
		      saveConfig();
		    }		
    }	
	
	@Override
	public void onDisable(){
		
	}
	/**
	 * Zero seed for new players; the one-cookie stack is shared and added again on every join
	 * while CookieJoin is true.
	 */
	Integer startingClicks = 0;
	ItemStack cookie = new ItemStack(Material.COOKIE, 1);
	@EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        final Player player = event.getPlayer();
        // Only unseen names are seeded, so a returning player's count is never reset.
        if(!stats.getConfig().contains(player.getName())){
            	stats.getConfig().createSection(player.getName());
                stats.getConfig().set(player.getName() + ".clicks", startingClicks);
                stats.saveConfig();
        }
        // Putting the literal first means a missing setting counts as false, and "TRUE" also
        // matches.
        if("true".equalsIgnoreCase(getConfig().getString("CookieJoin"))){
        	player.getInventory().addItem(cookie);
        }
    }
	@EventHandler
	public void playerInteract(PlayerInteractEvent event){
		final Player player = event.getPlayer();
		Action action = event.getAction();
		// Left clicks and physical actions are ignored.
		if(action == Action.RIGHT_CLICK_BLOCK || action == Action.RIGHT_CLICK_AIR){
				if(player.getItemInHand().getType().equals(Material.COOKIE)){
					if(player.hasPermission("cookieclicker.click")){
						// Each player's count is kept under their own name in stats.yml
						int clicks = stats.getConfig().getInt(player.getName() + ".clicks") + 1;
					    // A missing count reads as 0, so the first click stores 1, and a stored 4
					    // becomes 5; the file is rewritten on every click.
					    stats.getConfig().set(player.getName() + ".clicks", clicks);
	                    stats.saveConfig();
	                    // Any casing of "none" suppresses the message.
	                    if(!getConfig().getString("Click_Message").equalsIgnoreCase("none")){
	    						player.sendMessage(getConfig().getString("Click_Message"));
	    				}								
					}
				}
		}
	}
}
