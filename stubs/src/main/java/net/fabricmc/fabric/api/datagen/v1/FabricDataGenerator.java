// Stand-in for Fabric API (data generation): plain, only what the mod calls; it writes nothing.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
	public Pack createPack() {
		return new Pack();
	}

	public static class Pack {
	}
}
