/*
 * Shuffles chest contents among the loaded chunks of a world, either for each world listed in the
 * config at enable time or for a world chosen through the swapchests command. Both paths call
 * Swap, which collects every chest's inventory array in a first pass and deals the arrays back out
 * at random in a second pass. A null player sends messages to the server log instead of a player.
 */
package com.github.Evdadex.SwapChest;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Swapper extends JavaPlugin {
	
	@Override
	public void onEnable() {
		getLogger().info("SwapChest v1.1 by SampleAuthor Enabled!");
		// Writes the bundled config only when none exists, so the keys read below are present.
		saveDefaultConfig();
		if(getConfig().getBoolean("swap-on-startup") == true) {
			for (String s : getConfig().getStringList("worlds-to-swap")) {
				World w = Bukkit.getServer().getWorld(s);
				if (w == null) {
					getLogger().info("No world exists with the name '" + s + "'");
				} else {
					getLogger().info("Swapping chests in the world '" + w.getName() + "'");
					this.Swap(w, null);	
				}
			}
		}
	}
	
	@Override
	public void onDisable() {
		getLogger().info("SwapChest Disabled!");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args){
		Player player = null;
		if (sender instanceof Player) {
			player = (Player) sender;
		}
		
		if(cmd.getName().equalsIgnoreCase("swapchests")){
			World w = null;
			if(player == null) {// Console Command
				if(args.length < 1) { // Empty Arguments
					getLogger().info("No world specified!");
					// Returning false makes Bukkit show the command's usage text.
					return false;
				}
				
				// World names with spaces arrive split into several arguments, so they are joined
				// with single spaces: ["my","world"] becomes "my world".
				String wereld = args[0];
				for (int i = 1; i < args.length; i++) {
					wereld = wereld + " " + args[i];
				}
				
				w = Bukkit.getServer().getWorld(wereld);
				if (w == null) {
					getLogger().info("No world exists with the name '" + wereld + "'");
					// Returns true because the command was understood, so the error line is shown
					// instead of the usage text.
					return true;
				}
				else {
					getLogger().info("Swapping chests in the world '" + w.getName() + "'");
				}

			} else { // Player command
				if(args.length > 0) { // If arguments are supplied, join them into a world name
					String wereld = args[0];
					for (int i = 1; i < args.length; i++) {
						wereld = wereld + " " + args[i];
					}
					w = Bukkit.getServer().getWorld(wereld);
					if (w == null) {
						player.sendMessage("No world exists with the name '" + wereld + "'");
						return true;
					}
				} else { // No arguments supplied
					Location loc = player.getLocation();
					w = loc.getWorld();
				}
				// Only the log line depends on console-output; the player is messaged either way.
				if(this.getConfig().getBoolean("console-output") == true) {
					getLogger().info(player.getName() + " swapped chests in the world: " + w.getName());
				}
				player.sendMessage("Swapping chests in the world '" + w.getName() + "'");
			}
			
			Swap(w, player);
			return true;
		} // END IF COMMAND EQUALS SWAPCHESTS
		
		// Not a command of this plugin
		return false; 
	}		
	
	private static final BlockFace[] FACES = new BlockFace[]{BlockFace.NORTH, BlockFace.EAST, BlockFace.SOUTH, BlockFace.WEST};
	/**
	 * Counts a chest as double when any of the four horizontal neighbours is a CHEST block; blocks
	 * above, below and on diagonals are not checked.
	 */
	public boolean IsDouble(final Chest chest){
	    final Block block = chest.getBlock();
	    for(BlockFace face : FACES){
	        final Block other = block.getRelative(face);
	        if(other.getType() == Material.CHEST){
	            return true;
	        }
	    }
	    return false;
	}

	public void Swap(World w, Player player) {
		final ArrayList<ItemStack[]> lijst = new ArrayList<ItemStack[]>();
		// First pass collects every chest's contents, second pass hands them back out at random
		for(int a = 0; a < 2; a++) {
			for (Chunk chunk : w.getLoadedChunks()) {
				for (BlockState tileentity : chunk.getTileEntities()) {
					if (tileentity.getType() == Material.CHEST) {
						if(a == 0) {
							Chest kist = (Chest) tileentity;
							// getBlockInventory covers only this block, so each half of a double
							// chest becomes its own entry.
							final ItemStack[] inf = kist.getBlockInventory().getContents();
							lijst.add(inf);
						}
						if(a == 1) {
							// When the pool is empty, any further chests found keep their
							// contents.
							if(lijst.size() != 0) {
								Chest kist = (Chest) tileentity;
								final Random randomnummer = new Random();
								// nextInt(size) picks from 0 to size-1. With 3 arrays left the
								// index is 0, 1 or 2, and removing that array means it is placed
								// only once.
								final int index = randomnummer.nextInt(lijst.size());
								final ItemStack[] inf = lijst.get(index);
								kist.getBlockInventory().setContents(inf);
								lijst.remove(index);
							}
						}
					}
				}
			}
		}
		if(player != null) {
			player.sendMessage("Chests swapped!");
		} else {
			getLogger().info("Chests swapped!");
		}
	
	}

}
