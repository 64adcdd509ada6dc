// Stand-in for Minecraft.
package net.minecraft.server.level;

import com.google.gson.JsonObject;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final StructureManager structureManager = new StructureManager();
	/**
	 * Saved data is held in memory as JSON here, while Minecraft reads and writes it as files in
	 * the world's data folder.
	 */
	private DimensionDataStorage dataStorage = new DimensionDataStorage(new JsonObject());

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension);
		this.server = server;
	}

	@Override
	public boolean isClientSide() {
		return false;
	}

	@Override
	public MinecraftServer getServer() {
		return this.server;
	}

	public RecipeManager recipeAccess() {
		return this.server.getRecipeManager();
	}

	public RegistryAccess registryAccess() {
		return this.server.registryAccess();
	}

	public StructureManager structureManager() {
		return this.structureManager;
	}

	public DimensionDataStorage getDataStorage() {
		return this.dataStorage;
	}

	/** Host: saves the level's data and loads it back, as a restart of the server does. */
	public void saveAndReloadData() {
		this.dataStorage = new DimensionDataStorage(this.dataStorage.save());
	}
}
