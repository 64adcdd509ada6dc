// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Block states and block entities by position, the entities in it, and its game time. */
public abstract class Level {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_end"));
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	/** Host: the level events raised, as {type, x, y, z, data}. */
	public final List<int[]> levelEvents = new ArrayList<>();
	private final RandomSource random = RandomSource.create();
	private long gameTime;

	protected Level(ResourceKey<Level> dimension) {
		this.dimension = dimension;
	}

	public ResourceKey<Level> dimension() {
		return this.dimension;
	}

	public abstract boolean isClientSide();

	public MinecraftServer getServer() {
		return null;
	}

	public RandomSource getRandom() {
		return this.random;
	}

	public long getGameTime() {
		return this.gameTime;
	}

	public void setGameTime(long gameTime) {
		this.gameTime = gameTime;
	}

	public BlockState getBlockState(BlockPos pos) {
		return this.blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	public boolean isEmptyBlock(BlockPos pos) {
		return this.getBlockState(pos).isAir();
	}

	/** Places the state; a block with a block entity gets a new one. */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		this.blocks.put(pos, state);
		this.blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			this.setBlockEntity(entityBlock.newBlockEntity(pos, state));
		}
		// Flags are ignored and the result is always true here, while Minecraft uses the flags for
		// updates and returns false when nothing changed.
		return true;
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return this.setBlock(pos, state, 3);
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return this.blockEntities.get(pos);
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntity.setLevel(this);
		this.blockEntities.put(blockEntity.getBlockPos(), blockEntity);
	}

	public boolean addFreshEntity(Entity entity) {
		// Always adds and returns true here, while Minecraft's server level returns false for an
		// entity whose UUID is already present.
		return this.entities.add(entity);
	}

	public List<Entity> getEntities() {
		return this.entities;
	}

	public void levelEvent(int type, BlockPos pos, int data) {
		this.levelEvents.add(new int[]{type, pos.getX(), pos.getY(), pos.getZ(), data});
	}
}
