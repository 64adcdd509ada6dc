// Stand-in for Minecraft.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.biome.v1.BiomeModificationApplier;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.players.PlayerList;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;

import org.slf4j.Logger;

/** The stand-in server: three levels, their players, the loaded data, and the tick. */
public class MinecraftServer {
	private static final Logger LOGGER = ResourceManager.LOGGER;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final RecipeManager recipeManager = new RecipeManager();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final Map<ResourceKey<LootTable>, LootTable> lootTables = new LinkedHashMap<>();
	private Map<ResourceKey<Biome>, Map<GenerationStep.Decoration, Map<Identifier, PlacedFeature>>> biomeFeatures = Map.of();

	public MinecraftServer() {
		Registry<Structure> structures = this.registryAccess.add(new Registry<>(Registries.STRUCTURE));
		structures.registerForHolder(BuiltinStructures.ANCIENT_CITY.identifier(), new Structure());
		for (ResourceKey<Level> dimension : List.of(Level.OVERWORLD, Level.NETHER, Level.END)) {
			this.levels.put(dimension, new ServerLevel(this, dimension));
		}
	}

	/** Loads the data on the class path and builds the loot tables, as a server start does. */
	public void start() {
		LOGGER.info("Starting stand-in server with {} levels", this.levels.size());
		Items.AIR.asItem();
		Map<Identifier, JsonElement> itemTags = ResourceManager.listJson("data", "tags/item");
		// Only item tags are bound here, while Minecraft also loads block tags and tags of other
		// registries.
		itemTags.forEach(this::loadItemTag);
		this.recipeManager.load(ResourceManager.listJson("data", "recipe"));
		Map<Identifier, JsonElement> replacedTables = ResourceManager.listJson("data", "loot_table");
		// Only the listed vanilla tables are built, and each starts empty with only what MODIFY
		// handlers add, where Minecraft fills the builder from the loaded table.
		for (ResourceKey<LootTable> key : BuiltInLootTables.all()) {
			LootTable.Builder builder = LootTable.lootTable();
			LootTableSource source = replacedTables.containsKey(key.identifier()) ? LootTableSource.REPLACED : LootTableSource.VANILLA;
			LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, source, this.registryAccess);
			this.lootTables.put(key, builder.build());
		}
		this.biomeFeatures = BiomeModificationApplier.apply(BiomeModifications.ADDITIONS);
		LOGGER.info("Loaded {} item tags, {} recipes, {} loot tables", itemTags.size(), this.recipeManager.getRecipes().size(), this.lootTables.size());
	}

	private void loadItemTag(Identifier id, JsonElement json) {
		try {
			List<Item> items = new ArrayList<>();
			// Entries are read only as plain item ids, though Minecraft's tag files may also name
			// other tags with # or give objects with id and required.
			for (JsonElement entry : json.getAsJsonObject().getAsJsonArray("values")) {
				items.add(BuiltInRegistries.ITEM.byNameCodec().decode(entry));
			}
			BuiltInRegistries.ITEM.bindTag(TagKey.create(Registries.ITEM, id), items);
		} catch (JsonParseException | IllegalStateException | NullPointerException e) {
			LOGGER.error("Couldn't load tag {}: {}", id, e.getMessage());
		}
	}

	/** Advances each level's game time, counts down the living entities' effects, then fires the end of the tick. */
	public void tickServer() {
		for (ServerLevel level : this.levels.values()) {
			level.setGameTime(level.getGameTime() + 1);
			for (Entity entity : level.getEntities()) {
				if (entity instanceof LivingEntity living) {
					living.tickEffects();
				}
			}
		}
		this.playerList.getPlayers().forEach(LivingEntity::tickEffects);
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}

	public void stop() {
		LOGGER.info("Stopping server");
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return this.levels.get(dimension);
	}

	public ServerLevel overworld() {
		return this.levels.get(Level.OVERWORLD);
	}

	public PlayerList getPlayerList() {
		return this.playerList;
	}

	public RecipeManager getRecipeManager() {
		return this.recipeManager;
	}

	public RegistryAccess registryAccess() {
		return this.registryAccess;
	}

	/** The placed features added to a biome, per step, by id; empty for a biome nothing was added to. */
	public Map<GenerationStep.Decoration, Map<Identifier, PlacedFeature>> getBiomeFeatures(ResourceKey<Biome> biome) {
		return this.biomeFeatures.getOrDefault(biome, Map.of());
	}

	public LootTable getLootTable(ResourceKey<LootTable> key) {
		return this.lootTables.getOrDefault(key, LootTable.EMPTY);
	}
}
