// Stand-in for Fabric API (data generation): plain, only what the mod calls.
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
	void onInitializeDataGenerator(FabricDataGenerator generator);
}
