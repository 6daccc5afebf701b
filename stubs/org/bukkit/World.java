// Bukkit API stand-in.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;

public class World {
	private final String name;
	public final Map<Block, BlockState> blocks = new LinkedHashMap<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Every block sits in one chunk here, unlike Bukkit.
	 */
	public Chunk[] getLoadedChunks() {
		return new Chunk[] {new Chunk(blocks.values().toArray(new BlockState[0]))};
	}
}
