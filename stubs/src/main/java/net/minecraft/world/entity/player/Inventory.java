// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** The 36 main slots of a player: 0-8 the hotbar, 9-35 the rest. */
public class Inventory extends SimpleContainer {
	public final Player player;

	public Inventory(Player player) {
		super(36);
		this.player = player;
	}

	/** Fills stacks of the same item first, then empty slots; false when some of the stack is left. */
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int slot = 0; slot < this.getContainerSize() && !stack.isEmpty(); slot++) {
				ItemStack held = this.getItem(slot);
				if (pass == 0 ? !held.isEmpty() && ItemStack.isSameItemSameComponents(held, stack) : held.isEmpty()) {
					int moved = Math.min(stack.getCount(), Math.min(stack.getMaxStackSize(), this.getMaxStackSize()) - held.getCount());
					if (moved > 0) {
						this.setItem(slot, stack.copyWithCount(held.getCount() + moved));
						stack.shrink(moved);
					}
				}
			}
		}
		return stack.isEmpty();
	}

	public void placeItemBackInInventory(ItemStack stack) {
		this.add(stack);
	}

	public int countItem(Item item) {
		int count = 0;
		for (int slot = 0; slot < this.getContainerSize(); slot++) {
			if (this.getItem(slot).is(item)) {
				count += this.getItem(slot).getCount();
			}
		}
		return count;
	}
}
