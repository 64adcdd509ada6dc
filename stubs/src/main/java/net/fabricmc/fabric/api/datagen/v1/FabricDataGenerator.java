// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

/** Collects the packs a data generator entrypoint creates; with no providers added, nothing is written. */
public final class FabricDataGenerator {
	public final List<Pack> packs = new ArrayList<>();

	public Pack createPack() {
		Pack pack = new Pack();
		this.packs.add(pack);
		return pack;
	}

	public static final class Pack {
	}
}
