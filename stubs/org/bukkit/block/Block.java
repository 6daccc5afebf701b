// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public record Block(World world, int x, int z) {
	public Material getType() {
		BlockState state = world.blocks.get(this);
		return state == null ? Material.AIR : state.getType();
	}

	/**
	 * Moves only in x and z; there is no y here.
	 */
	public Block getRelative(BlockFace face) {
		return new Block(world, x + face.x, z + face.z);
	}
}
