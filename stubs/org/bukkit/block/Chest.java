// Bukkit API stand-in.
package org.bukkit.block;

import java.util.Arrays;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public record Chest(Block getBlock, Inventory getBlockInventory) implements BlockState {
	public Material getType() {
		return Material.CHEST;
	}

	public String toString() {
		return Arrays.toString(getBlockInventory.getContents());
	}

	public static class Inventory {
		private ItemStack[] contents;

		public Inventory(ItemStack... contents) {
			this.contents = contents;
		}

		public ItemStack[] getContents() {
			return contents;
		}

		/**
		 * No size check here; Bukkit throws IllegalArgumentException when the array exceeds the
		 * inventory.
		 */
		public void setContents(ItemStack[] contents) {
			this.contents = contents;
		}
	}
}
