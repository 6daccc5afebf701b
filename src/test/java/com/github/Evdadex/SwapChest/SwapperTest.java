/*
 * Runs the server with three worlds of two chests and one world with a single chest, feeds it
 * typed commands, and checks the printed chest contents and Steve's messages.
 */
package com.github.Evdadex.SwapChest;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.bukkit.block.Chest;
import org.junit.Test;

public class SwapperTest {
	/**
	 * Worlds start with DIAMOND then APPLE, so this order shows the two chests' contents were
	 * exchanged.
	 */
	static final String SWAPPED = ": [[ItemStack[type=APPLE]], [ItemStack[type=DIAMOND]]]";

	static String run(String input) {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		for (int i = 0; i < 20; i++) {
			// Reset on each pass because the server's Scanner reads stdin to its end.
			System.setIn(new ByteArrayInputStream(input.getBytes()));
			Bukkit.main(new String[] {"a world=DIAMOND,APPLE", "my world=DIAMOND,APPLE", "start world=DIAMOND,APPLE", "lone=STONE"});
		}
		System.setOut(stdout);
		return out.toString();
	}

	static Chest chest(String world) {
		// Needs a prior run(), since the server exists only after Bukkit.main; returns the world's
		// first chest, the one at x=1.
		return (Chest) Bukkit.getServer().getWorld(world).blocks.values().iterator().next();
	}

	@Test
	public void commands() {
		// Lines with a leading slash come from Steve; the others come from the console.
		String out = run("/swapchests\n/swapchests nowhere\nswapchests\nswapchests my world\n");
		assertTrue(out.contains("a world" + SWAPPED));
		assertTrue(out.contains("my world" + SWAPPED));
		assertTrue(out.contains("[Steve] No world exists with the name 'nowhere'"));
	}

	@Test
	public void swapOnStartup() {
		assertTrue(run("").contains("start world" + SWAPPED));
	}

	@Test
	public void isDouble() {
		run("");
		assertTrue(new Swapper().IsDouble(chest("my world")));
		assertFalse(new Swapper().IsDouble(chest("lone")));
	}
}
