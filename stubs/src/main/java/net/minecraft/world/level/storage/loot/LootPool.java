// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

/** Rolls its rolls; each roll picks one entry by weight. */
public record LootPool(NumberProvider rolls, List<LootPoolSingletonContainer> entries) {
	public static Builder lootPool() {
		return new Builder();
	}

	/**
	 * Vanilla takes a LootContext, checks conditions and adds luck-scaled bonus rolls and entry
	 * quality; this stub rolls only the fixed rolls with plain weights.
	 */
	public void addRandomItems(Consumer<ItemStack> output, RandomSource random) {
		int totalWeight = this.entries.stream().mapToInt(entry -> entry.weight).sum();
		for (int roll = this.rolls.getInt(random); roll > 0 && totalWeight > 0; roll--) {
			int pick = random.nextInt(totalWeight);
			for (LootPoolSingletonContainer entry : this.entries) {
				pick -= entry.weight;
				if (pick < 0) {
					entry.createItemStack(output, random);
					break;
				}
			}
		}
	}

	public static final class Builder {
		private final List<LootPoolSingletonContainer> entries = new ArrayList<>();
		private NumberProvider rolls = ConstantValue.exactly(1.0F);

		public Builder setRolls(NumberProvider rolls) {
			this.rolls = rolls;
			return this;
		}

		public Builder add(LootPoolSingletonContainer.Builder entry) {
			this.entries.add(entry.build());
			return this;
		}

		public LootPool build() {
			return new LootPool(this.rolls, List.copyOf(this.entries));
		}
	}
}
