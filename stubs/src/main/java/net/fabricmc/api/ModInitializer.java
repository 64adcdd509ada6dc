// Stand-in for Fabric Loader (net.fabricmc.api): plain, only what the mod calls.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
