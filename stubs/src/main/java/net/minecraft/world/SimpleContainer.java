// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final ItemStack[] items;

	public SimpleContainer(int size) {
		this.items = new ItemStack[size];
		Arrays.fill(this.items, ItemStack.EMPTY);
	}

	@Override
	public int getContainerSize() {
		return this.items.length;
	}

	@Override
	public ItemStack getItem(int slot) {
		return slot >= 0 && slot < this.items.length ? this.items[slot] : ItemStack.EMPTY;
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		ItemStack removed = this.items[slot].isEmpty() || amount <= 0 ? ItemStack.EMPTY : this.items[slot].split(amount);
		if (!removed.isEmpty()) {
			this.setChanged();
		}
		return removed;
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		ItemStack removed = this.items[slot];
		this.items[slot] = ItemStack.EMPTY;
		return removed;
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		// Unlike Minecraft, the stack is stored without being limited to the slot's maximum size.
		this.items[slot] = stack;
		this.setChanged();
	}

	/**
	 * No listeners are notified here, unlike Minecraft.
	 */
	@Override
	public void setChanged() {
	}
}
