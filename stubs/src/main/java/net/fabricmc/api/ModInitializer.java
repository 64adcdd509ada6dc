// Stand-in for Fabric Loader: plain, only what the mod calls.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
