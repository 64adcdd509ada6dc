// Stand-in for Fabric API.
package net.fabricmc.fabric.api.loot.v3;

/** Where a loot table came from; built-in ones are the game's and mods' own. */
public enum LootTableSource {
	VANILLA(true),
	REPLACED(false),
	MOD(true),
	DATA_PACK(false);

	private final boolean builtin;

	LootTableSource(boolean builtin) {
		this.builtin = builtin;
	}

	public boolean isBuiltin() {
		return this.builtin;
	}
}
