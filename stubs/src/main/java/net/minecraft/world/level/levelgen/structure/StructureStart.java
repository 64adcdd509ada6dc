// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.world.level.ChunkPos;

/** A structure placed in a level: its start chunk and the box its pieces fill. */
public record StructureStart(Structure structure, ChunkPos chunkPos, BoundingBox boundingBox) {
	public static final StructureStart INVALID_START = new StructureStart(null, new ChunkPos(0, 0), null);

	public boolean isValid() {
		return this.structure != null;
	}

	public ChunkPos getChunkPos() {
		return this.chunkPos;
	}
}
