// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.RandomizableContainer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;

/** A 27-slot chest that may hold a loot table until it is opened. */
public class ChestBlockEntity extends BlockEntity implements RandomizableContainer {
	private final SimpleContainer items = new SimpleContainer(27);
	private ResourceKey<LootTable> lootTable;

	public ChestBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityType.CHEST, pos, state);
	}

	@Override
	public ResourceKey<LootTable> getLootTable() {
		return this.lootTable;
	}

	@Override
	public void setLootTable(ResourceKey<LootTable> lootTable) {
		this.lootTable = lootTable;
	}

	@Override
	public int getContainerSize() {
		return this.items.getContainerSize();
	}

	@Override
	public ItemStack getItem(int slot) {
		// Reads the slot without first filling it from the loot table, while Minecraft rolls a set
		// table on first access.
		return this.items.getItem(slot);
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		return this.items.removeItem(slot, amount);
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		return this.items.removeItemNoUpdate(slot);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		this.items.setItem(slot, stack);
	}
}
