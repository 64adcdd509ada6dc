// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

/** A pool entry with a weight; the functions change what it gives. */
public abstract class LootPoolSingletonContainer {
	public final int weight;
	public final List<LootItemFunction> functions;

	protected LootPoolSingletonContainer(int weight, List<LootItemFunction> functions) {
		this.weight = weight;
		this.functions = functions;
	}

	protected abstract ItemStack createStack();

	/**
	 * Vanilla takes a LootContext and checks entry conditions; this stub runs the functions in
	 * order with only the random source.
	 */
	public void createItemStack(Consumer<ItemStack> output, RandomSource random) {
		ItemStack stack = this.createStack();
		for (LootItemFunction function : this.functions) {
			stack = function.apply(stack, random);
		}
		if (!stack.isEmpty()) {
			output.accept(stack);
		}
	}

	public static final class Builder {
		private final BiFunction<Integer, List<LootItemFunction>, LootPoolSingletonContainer> factory;
		private final List<LootItemFunction> functions = new ArrayList<>();
		private int weight = 1;

		Builder(BiFunction<Integer, List<LootItemFunction>, LootPoolSingletonContainer> factory) {
			this.factory = factory;
		}

		public Builder setWeight(int weight) {
			this.weight = weight;
			return this;
		}

		public Builder apply(LootItemFunction.Builder function) {
			this.functions.add(function.build());
			return this;
		}

		public LootPoolSingletonContainer build() {
			return this.factory.apply(this.weight, List.copyOf(this.functions));
		}
	}
}
