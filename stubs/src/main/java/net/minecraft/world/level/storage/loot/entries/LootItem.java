// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

/**
 * Unlike Minecraft's loot item, it keeps no quality or entry conditions.
 */
public class LootItem extends LootPoolSingletonContainer {
	public final Item item;

	private LootItem(Item item, int weight, List<LootItemFunction> functions) {
		super(weight, functions);
		this.item = item;
	}

	public static LootPoolSingletonContainer.Builder lootTableItem(ItemLike item) {
		return new LootPoolSingletonContainer.Builder((weight, functions) -> new LootItem(item.asItem(), weight, functions));
	}

	@Override
	protected ItemStack createStack() {
		return new ItemStack(this.item);
	}
}
