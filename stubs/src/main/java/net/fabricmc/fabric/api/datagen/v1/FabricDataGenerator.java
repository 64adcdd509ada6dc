// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

/** Collects the packs a data generator entrypoint creates; with no providers added, nothing is written. */
public final class FabricDataGenerator {
	public final List<Pack> packs = new ArrayList<>();

	public Pack createPack() {
		Pack pack = new Pack();
		this.packs.add(pack);
		return pack;
	}

	/** Runs the providers of every pack; with none added, it writes nothing. */
	public void run() {
		LoggerFactory.getLogger("Fabric Data Generation").info("Data generation: {} pack(s), no providers, nothing written", this.packs.size());
	}

	public static final class Pack {
	}
}
