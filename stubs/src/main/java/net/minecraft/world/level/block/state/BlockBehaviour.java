// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	/** A player used this block with an empty hand, or with an item that did nothing on it. */
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
		return InteractionResult.PASS;
	}

	public static class Properties {
		ResourceKey<Block> id;
		SoundType soundType = SoundType.STONE;
		ToIntFunction<BlockState> lightEmission = state -> 0;

		public static Properties of() {
			return new Properties();
		}

		public static Properties ofFullCopy(BlockBehaviour block) {
			// Only sound and light level are copied here, while Minecraft copies every property,
			// such as strength and friction.
			Properties copy = new Properties();
			copy.soundType = block.properties.soundType;
			copy.lightEmission = block.properties.lightEmission;
			return copy;
		}

		public Properties setId(ResourceKey<Block> id) {
			this.id = id;
			return this;
		}

		public Properties sound(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}
	}
}
