// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	ItemStack getItem(int slot);

	ItemStack removeItem(int slot, int amount);

	ItemStack removeItemNoUpdate(int slot);

	void setItem(int slot, ItemStack stack);

	void setChanged();

	default int getMaxStackSize() {
		return 99;
	}

	/**
	 * Minecraft leaves isEmpty abstract; here every slot is scanned.
	 */
	default boolean isEmpty() {
		for (int slot = 0; slot < this.getContainerSize(); slot++) {
			if (!this.getItem(slot).isEmpty()) {
				return false;
			}
		}
		return true;
	}
}
