// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final int slot;
	public final Container container;
	public int index;
	public final int x;
	public final int y;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}

	public void onTake(Player player, ItemStack stack) {
		this.setChanged();
	}

	public boolean mayPlace(ItemStack stack) {
		return true;
	}

	public ItemStack getItem() {
		return this.container.getItem(this.slot);
	}

	public boolean hasItem() {
		return !this.getItem().isEmpty();
	}

	public void setByPlayer(ItemStack stack) {
		this.set(stack);
	}

	public void set(ItemStack stack) {
		this.container.setItem(this.slot, stack);
		this.setChanged();
	}

	public void setChanged() {
		this.container.setChanged();
	}

	public int getMaxStackSize() {
		return this.container.getMaxStackSize();
	}

	public int getMaxStackSize(ItemStack stack) {
		return Math.min(this.getMaxStackSize(), stack.getMaxStackSize());
	}

	public ItemStack remove(int amount) {
		return this.container.removeItem(this.slot, amount);
	}

	public boolean mayPickup(Player player) {
		return true;
	}
}
