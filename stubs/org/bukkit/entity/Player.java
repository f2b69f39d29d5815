// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.*;

/**
 * Unlike Bukkit's Player, this extends no interface.
 */
public interface Player {
	String getName();
	PlayerInventory getInventory();
	ItemStack getItemInHand();
	boolean hasPermission(String permission);
	void sendMessage(String message);
}
