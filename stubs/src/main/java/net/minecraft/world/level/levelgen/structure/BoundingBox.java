// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;

public record BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
	public boolean isInside(BlockPos pos) {
		return pos.getX() >= this.minX && pos.getX() <= this.maxX
			&& pos.getY() >= this.minY && pos.getY() <= this.maxY
			&& pos.getZ() >= this.minZ && pos.getZ() <= this.maxZ;
	}
}
