// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;

public record LootTable(List<LootPool> pools) {
	public static final LootTable EMPTY = new LootTable(List.of());

	public static Builder lootTable() {
		return new Builder();
	}

	/** Rolls every pool and puts what it gives into the container's empty slots, in order. */
	public void fill(Container container, RandomSource random) {
		// Vanilla scatters and splits stacks over random empty slots; here leftovers past the last
		// free slot are discarded.
		int[] slot = {0};
		for (LootPool pool : this.pools) {
			pool.addRandomItems(stack -> {
				while (slot[0] < container.getContainerSize() && !container.getItem(slot[0]).isEmpty()) {
					slot[0]++;
				}
				if (slot[0] < container.getContainerSize()) {
					container.setItem(slot[0], stack);
				}
			}, random);
		}
	}

	public static final class Builder {
		private final List<LootPool> pools = new ArrayList<>();

		public Builder withPool(LootPool.Builder pool) {
			this.pools.add(pool.build());
			return this;
		}

		public LootTable build() {
			return new LootTable(List.copyOf(this.pools));
		}
	}
}
