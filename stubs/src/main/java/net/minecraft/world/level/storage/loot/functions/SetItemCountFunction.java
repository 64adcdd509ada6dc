// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record SetItemCountFunction(NumberProvider value) implements LootItemFunction {
	public static LootItemFunction.Builder setCount(NumberProvider value) {
		return () -> new SetItemCountFunction(value);
	}

	@Override
	public ItemStack apply(ItemStack stack, RandomSource random) {
		// No clamp to max stack size, unlike vanilla.
		stack.setCount(this.value.getInt(random));
		return stack;
	}
}
