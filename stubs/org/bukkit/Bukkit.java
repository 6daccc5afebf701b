// Bukkit API stand-in: a server that runs SwapChest from typed commands.
package org.bukkit;

import com.github.Evdadex.SwapChest.Swapper;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	public record Server(Map<String, World> worlds) {
		public World getWorld(String name) {
			return worlds.get(name);
		}
	}

	/**
	 * Bukkit has no main; this one builds a world per name=ITEM,... argument, with a chest per
	 * item along x, then runs each stdin line as a command.
	 */
	public static void main(String[] args) {
		server = new Server(new LinkedHashMap<>());
		for (String arg : args) {
			String[] world = arg.split("=");
			World w = new World(world[0]);
			int x = 0;
			for (String item : world[1].split(",")) {
				Block block = new Block(w, ++x, 0);
				w.blocks.put(block, new Chest(block, new Chest.Inventory(new ItemStack(Material.valueOf(item)))));
			}
			server.worlds.put(w.getName(), w);
		}
		Player steve = new Player("Steve", new Location(server.worlds.values().iterator().next()));
		CommandSender console = new CommandSender() {};
		Swapper plugin = new Swapper();
		plugin.onEnable();
		print();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] words = line.replaceFirst("^/", "").split(" ");
			plugin.onCommand(line.startsWith("/") ? steve : console, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
			print();
		}
		plugin.onDisable();
	}

	private static void print() {
		for (World w : server.worlds.values()) {
			System.out.println(w.getName() + ": " + w.blocks.values());
		}
	}
}
