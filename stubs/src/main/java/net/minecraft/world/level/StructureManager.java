// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

/** The structure starts placed in one level. */
public class StructureManager {
	private final List<StructureStart> starts = new ArrayList<>();

	/** Host: places a structure start in the level. */
	public void addStart(StructureStart start) {
		this.starts.add(start);
	}

	public StructureStart getStructureWithPieceAt(BlockPos pos, Structure structure) {
		for (StructureStart start : this.starts) {
			if (start.structure() == structure && start.boundingBox().isInside(pos)) {
				return start;
			}
		}
		return StructureStart.INVALID_START;
	}
}
