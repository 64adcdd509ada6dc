// Stand-in for Minecraft.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);

	public int getX() {
		return this.x;
	}

	public int getY() {
		return this.y;
	}

	public int getZ() {
		return this.z;
	}

	public BlockPos relative(Direction direction) {
		return new BlockPos(this.x + direction.getStepX(), this.y + direction.getStepY(), this.z + direction.getStepZ());
	}

	public BlockPos above() {
		return this.relative(Direction.UP);
	}
}
