// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;

import org.jetbrains.annotations.Nullable;

/** A container filled from a loot table when it is first opened. */
public interface RandomizableContainer extends Container {
	@Nullable
	ResourceKey<LootTable> getLootTable();

	void setLootTable(@Nullable ResourceKey<LootTable> lootTable);

	@Nullable
	Level getLevel();

	BlockPos getBlockPos();

	/**
	 * The player is ignored here; Minecraft uses it for luck and a loot trigger.
	 */
	default void unpackLootTable(@Nullable Player player) {
		Level level = this.getLevel();
		ResourceKey<LootTable> lootTable = this.getLootTable();
		if (lootTable != null && level != null && level.getServer() != null) {
			this.setLootTable(null);
			level.getServer().getLootTable(lootTable).fill(this, level.getRandom());
		}
	}
}
