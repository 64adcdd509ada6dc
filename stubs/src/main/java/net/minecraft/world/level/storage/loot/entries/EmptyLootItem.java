// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

/**
 * Unlike Minecraft's entry, it keeps no quality or conditions.
 */
public class EmptyLootItem extends LootPoolSingletonContainer {
	private EmptyLootItem(int weight, List<LootItemFunction> functions) {
		super(weight, functions);
	}

	public static LootPoolSingletonContainer.Builder emptyItem() {
		return new LootPoolSingletonContainer.Builder(EmptyLootItem::new);
	}

	@Override
	protected ItemStack createStack() {
		return ItemStack.EMPTY;
	}
}
