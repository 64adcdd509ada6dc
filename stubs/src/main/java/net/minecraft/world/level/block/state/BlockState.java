// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

public final class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return this.block;
	}

	public boolean is(Block block) {
		return this.block == block;
	}

	public boolean isAir() {
		// Only plain air counts here, while Minecraft also counts cave and void air.
		return this.block == Blocks.AIR;
	}

	/** Host: a player's use of the block at the hit position. */
	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
		return this.block.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
	}

	@Override
	public String toString() {
		return "Block{" + this.block + "}";
	}
}
