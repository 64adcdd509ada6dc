// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() {
		return this.item == null || this.item == Items.AIR || this.count <= 0;
	}

	public Item getItem() {
		return this.isEmpty() ? Items.AIR : this.item;
	}

	public Holder<Item> typeHolder() {
		return this.getItem().builtInRegistryHolder();
	}

	public boolean is(Item item) {
		return this.getItem() == item;
	}

	public int getCount() {
		return this.isEmpty() ? 0 : this.count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		this.count += amount;
	}

	public void shrink(int amount) {
		this.count -= amount;
	}

	public int getMaxStackSize() {
		return this.getItem().getMaxStackSize();
	}

	public boolean isStackable() {
		return this.getMaxStackSize() > 1;
	}

	public ItemStack split(int amount) {
		int taken = Math.min(amount, this.getCount());
		ItemStack split = this.copyWithCount(taken);
		this.shrink(taken);
		return split;
	}

	public ItemStack copy() {
		return this.copyWithCount(this.getCount());
	}

	public ItemStack copyWithCount(int count) {
		return this.isEmpty() ? EMPTY : new ItemStack(this.item, count);
	}

	public boolean isValidRepairItem(ItemStack repairItem) {
		return this.getItem().isValidRepairItem(repairItem);
	}

	/**
	 * Empty here; Minecraft records the craft statistic and lets the item react.
	 */
	public void onCraftedBy(Player player, int amount) {
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem();
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		// Components are not compared here, unlike Minecraft, so any two stacks of one item match.
		return isSameItem(a, b);
	}

	@Override
	public String toString() {
		return this.getCount() + " " + this.getItem();
	}
}
