// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private final List<DataSlot> dataSlots = new ArrayList<>();
	private final MenuType<?> menuType;
	public final int containerId;
	private ItemStack carried = ItemStack.EMPTY;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return this.menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = this.slots.size();
		this.slots.add(slot);
		return slot;
	}

	protected DataSlot addDataSlot(DataSlot dataSlot) {
		this.dataSlots.add(dataSlot);
		return dataSlot;
	}

	/** The 27 main inventory slots, then the 9 hotbar slots below them. */
	protected void addStandardInventorySlots(Container inventory, int left, int top) {
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				this.addSlot(new Slot(inventory, column + row * 9 + 9, left + column * 18, top + row * 18));
			}
		}
		for (int column = 0; column < 9; column++) {
			this.addSlot(new Slot(inventory, column, left + column * 18, top + 58));
		}
	}

	public Slot getSlot(int index) {
		return this.slots.get(index);
	}

	public ItemStack getCarried() {
		return this.carried;
	}

	public void setCarried(ItemStack carried) {
		this.carried = carried;
	}

	public void slotsChanged(Container container) {
		this.broadcastChanges();
	}

	/**
	 * Empty here; Minecraft sends changed slots and data slots to the client.
	 */
	public void broadcastChanges() {
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
		return access.evaluate((level, pos) -> level.getBlockState(pos).is(block)
			&& player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0, true);
	}

	public void removed(Player player) {
		// Minecraft drops the carried stack instead when the player is dead or has left.
		if (!this.carried.isEmpty()) {
			player.getInventory().placeItemBackInInventory(this.carried);
			this.carried = ItemStack.EMPTY;
		}
	}

	protected void clearContainer(Player player, Container container) {
		for (int slot = 0; slot < container.getContainerSize(); slot++) {
			player.getInventory().placeItemBackInInventory(container.removeItemNoUpdate(slot));
		}
	}

	/** Host: a click on a slot; PICKUP takes or places the carried stack, QUICK_MOVE shift-moves until nothing moves. */
	public void clicked(int slotIndex, int button, ClickType clickType, Player player) {
		// The button is ignored and a carried stack of another item is never swapped, unlike
		// Minecraft, where a right click takes half or places one.
		Slot slot = this.slots.get(slotIndex);
		if (clickType == ClickType.QUICK_MOVE) {
			for (ItemStack moved = this.quickMoveStack(player, slotIndex);
				 !moved.isEmpty() && ItemStack.isSameItem(slot.getItem(), moved);
				 moved = this.quickMoveStack(player, slotIndex)) {
			}
		} else if (this.carried.isEmpty()) {
			if (slot.hasItem() && slot.mayPickup(player)) {
				this.carried = slot.remove(slot.getItem().getCount());
				slot.onTake(player, this.carried);
			}
		} else if (slot.mayPlace(this.carried)) {
			ItemStack held = slot.getItem();
			if (held.isEmpty()) {
				slot.setByPlayer(this.carried.split(slot.getMaxStackSize(this.carried)));
			} else if (ItemStack.isSameItemSameComponents(held, this.carried)) {
				int moved = Math.min(this.carried.getCount(), slot.getMaxStackSize(held) - held.getCount());
				slot.setByPlayer(held.copyWithCount(held.getCount() + moved));
				this.carried.shrink(moved);
			}
		}
	}

	/** Fills stacks of the same item in [start, end) first, then empty slots that accept it. */
	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int i = 0; i < endIndex - startIndex && !stack.isEmpty(); i++) {
				Slot slot = this.slots.get(reverseDirection ? endIndex - 1 - i : startIndex + i);
				ItemStack held = slot.getItem();
				if (pass == 0 && stack.isStackable() && !held.isEmpty() && ItemStack.isSameItemSameComponents(stack, held)) {
					int count = Math.min(stack.getCount(), slot.getMaxStackSize(held) - held.getCount());
					if (count > 0) {
						held.grow(count);
						stack.shrink(count);
						slot.setChanged();
						moved = true;
					}
				} else if (pass == 1 && held.isEmpty() && slot.mayPlace(stack)) {
					// This goes on into further empty slots; Minecraft's moveItemStackTo stops
					// after filling the first empty one.
					slot.setByPlayer(stack.split(slot.getMaxStackSize(stack)));
					moved = true;
				}
			}
		}
		return moved;
	}
}
