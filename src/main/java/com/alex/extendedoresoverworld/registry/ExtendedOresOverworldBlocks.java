/*
 * Registers the mod's blocks, each with a BlockItem under the same id. Static fields first
 * register the alloy forge and three experience ores, one per namespace. The static block then
 * registers an ore, raw and storage set for every material definition. After that it adds pillar,
 * tiles and bricks for six chosen materials, copying each one's storage block. The decorative loop
 * reads the material map, so it must run after the material loop. Static initialization runs in
 * textual order, which keeps this sequence. register() is empty and only forces the class to load.
 */
package com.alex.extendedoresoverworld.registry;

import com.alex.extendedoresoverworld.ExtendedOresOverworld;
import com.alex.extendedoresoverworld.block.AlloyForgeBlock;
import com.alex.extendedoresoverworld.material.ExtendedOresOverworldMaterialDefinitions;
import com.alex.extendedoresoverworld.material.MaterialKind;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jetbrains.annotations.Nullable;

public final class ExtendedOresOverworldBlocks {
	/**
	 * The id given to setId must equal the registry id that registerSimpleBlock builds from the
	 * same name "alloy_forge".
	 */
	public static final Block ALLOY_FORGE = registerSimpleBlock(
		"alloy_forge",
		new AlloyForgeBlock(
			BlockBehaviour.Properties.ofFullCopy(Blocks.ANVIL)
				.sound(SoundType.ANVIL)
				.setId(ResourceKey.create(Registries.BLOCK, ExtendedOresOverworld.id("alloy_forge")))
		)
	);
	/**
	 * All three experience ores drop 5 to 9 experience. They share the name exp_ore and differ
	 * only by namespace and by the vanilla block they copy.
	 */
	public static final Block OVERWORLD_EXP_ORE = registerStandaloneBlock(
		ExtendedOresOverworld.MOD_ID,
		"exp_ore",
		createStandaloneExperienceBlock(
			ExtendedOresOverworld.MOD_ID,
			"exp_ore",
			Blocks.DIAMOND_ORE,
			5,
			9
		)
	);
	public static final Block NETHER_EXP_ORE = registerStandaloneBlock(
		ExtendedOresOverworld.NETHER_NAMESPACE,
		"exp_ore",
		createStandaloneExperienceBlock(
			ExtendedOresOverworld.NETHER_NAMESPACE,
			"exp_ore",
			Blocks.NETHER_QUARTZ_ORE,
			5,
			9
		)
	);
	public static final Block END_EXP_ORE = registerStandaloneBlock(
		ExtendedOresOverworld.END_NAMESPACE,
		"exp_ore",
		createStandaloneExperienceBlock(
			ExtendedOresOverworld.END_NAMESPACE,
			"exp_ore",
			Blocks.END_STONE,
			5,
			9
		)
	);
	/**
	 * Insertion order follows ExtendedOresOverworldMaterialDefinitions.all(), and orderedBlocks
	 * walks the map in that order.
	 */
	private static final Map<OreMaterialDefinition, MaterialBlockSet> MATERIAL_BLOCKS = new LinkedHashMap<>();
	private static final Map<OreMaterialDefinition, DecorativeBlockSet> DECORATIVE_BLOCKS = new LinkedHashMap<>();

	static {
		for (OreMaterialDefinition definition : ExtendedOresOverworldMaterialDefinitions.all()) {
			MATERIAL_BLOCKS.put(definition, registerMaterialBlocks(definition));
		}

		// Only these six definitions get a decorative set. getDecorative returns null for every
		// other definition.
		for (OreMaterialDefinition definition : List.of(
			ExtendedOresOverworldMaterialDefinitions.ELECTRUM,
			ExtendedOresOverworldMaterialDefinitions.BISMUTH_ALLOY,
			ExtendedOresOverworldMaterialDefinitions.EMBERITE,
			ExtendedOresOverworldMaterialDefinitions.GLOOMCRYSTAL,
			ExtendedOresOverworldMaterialDefinitions.VOIDCRYSTAL,
			ExtendedOresOverworldMaterialDefinitions.CHORITE
		)) {
			// registerDecorativeBlocks looks up the material's storage block through get, so that
			// material must already be in MATERIAL_BLOCKS.
			DECORATIVE_BLOCKS.put(definition, registerDecorativeBlocks(definition));
		}
	}

	private ExtendedOresOverworldBlocks() {
	}

	public static void register() {
	}

	/**
	 * Returns null for a definition that was not registered in the static block.
	 */
	public static MaterialBlockSet get(OreMaterialDefinition definition) {
		return MATERIAL_BLOCKS.get(definition);
	}

	@Nullable
	public static DecorativeBlockSet getDecorative(OreMaterialDefinition definition) {
		return DECORATIVE_BLOCKS.get(definition);
	}

	/**
	 * The order is: alloy forge, the three experience ores, then for each material its ore,
	 * deepslate ore, raw block and storage block. A material with a decorative set is followed by
	 * its pillar, tiles and bricks. Blocks a material lacks are skipped.
	 */
	public static List<Block> orderedBlocks() {
		List<Block> blocks = new ArrayList<>();
		blocks.add(ALLOY_FORGE);
		blocks.add(OVERWORLD_EXP_ORE);
		blocks.add(NETHER_EXP_ORE);
		blocks.add(END_EXP_ORE);

		for (Map.Entry<OreMaterialDefinition, MaterialBlockSet> entry : MATERIAL_BLOCKS.entrySet()) {
			MaterialBlockSet set = entry.getValue();
			if (set.ore() != null) {
				blocks.add(set.ore());
			}
			if (set.deepslateOre() != null) {
				blocks.add(set.deepslateOre());
			}
			if (set.rawBlock() != null) {
				blocks.add(set.rawBlock());
			}
			blocks.add(set.storageBlock());

			DecorativeBlockSet decorative = DECORATIVE_BLOCKS.get(entry.getKey());
			if (decorative != null) {
				blocks.add(decorative.pillar());
				blocks.add(decorative.tiles());
				blocks.add(decorative.bricks());
			}
		}

		// List.copyOf gives an unmodifiable list and throws on null elements, which is why each
		// nullable member is checked before it is added.
		return List.copyOf(blocks);
	}

	private static MaterialBlockSet registerMaterialBlocks(OreMaterialDefinition definition) {
		// Each optional block is null when the definition says it lacks that block. The storage
		// block is always registered. Per material, blocks are registered as ore, deepslate ore,
		// raw block, then storage block.
		Block ore = definition.hasOreBlocks() ? registerBlock(definition, definition.oreName(), createOreBlock(definition, false)) : null;
		Block deepslateOre = definition.hasSecondaryOreBlock()
			? registerBlock(definition, definition.deepslateOreName(), createOreBlock(definition, true))
			: null;
		Block rawBlock = definition.hasRawBlock() ? registerBlock(definition, definition.rawBlockName(), createRawBlock(definition)) : null;
		Block storageBlock = registerBlock(definition, definition.storageBlockName(), createStorageBlock(definition));
		return new MaterialBlockSet(ore, deepslateOre, rawBlock, storageBlock);
	}

	private static DecorativeBlockSet registerDecorativeBlocks(OreMaterialDefinition definition) {
		// Decorative blocks copy every property of the material's storage block, such as hardness
		// and sound, and set only their own id.
		Block template = get(definition).storageBlock();
		Block pillar = registerBlock(
			definition,
			definition.id() + "_pillar",
			createPillarBlock(definition, definition.id() + "_pillar", template)
		);
		Block tiles = registerBlock(
			definition,
			definition.id() + "_tiles",
			createDecorativeBlock(definition, definition.id() + "_tiles", template)
		);
		Block bricks = registerBlock(
			definition,
			definition.id() + "_bricks",
			createDecorativeBlock(definition, definition.id() + "_bricks", template)
		);
		return new DecorativeBlockSet(pillar, tiles, bricks);
	}

	/**
	 * The experience drop is uniform between the experienceMin and experienceMax of the
	 * definition's worldgen settings.
	 */
	private static Block createOreBlock(OreMaterialDefinition definition, boolean deepslate) {
		Block template = oreTemplate(definition, deepslate);
		String name = deepslate ? definition.deepslateOreName() : definition.oreName();
		return new DropExperienceBlock(
			UniformInt.of(
				definition.worldgenSettings().experienceMin(),
				definition.worldgenSettings().experienceMax()
			),
			copyBlockSettings(definition, name, template)
		);
	}

	/**
	 * Scrap-style materials always copy ancient debris, whatever their dimension. A Nether metal
	 * copies nether gold ore and a Nether non-metal copies nether quartz ore. End materials copy
	 * end stone. All others copy iron ore or diamond ore. The deepslate flag only matters in this
	 * last case, where it picks the deepslate variant.
	 */
	private static Block oreTemplate(OreMaterialDefinition definition, boolean deepslate) {
		if (definition.processingStyle() == OreMaterialDefinition.ProcessingStyle.SCRAP_SMELT_AND_COMBINE) {
			return Blocks.ANCIENT_DEBRIS;
		}
		if (definition.isNether()) {
			return definition.kind() == MaterialKind.METAL
				? Blocks.NETHER_GOLD_ORE
				: Blocks.NETHER_QUARTZ_ORE;
		}
		if (definition.isEnd()) {
			return Blocks.END_STONE;
		}
		return definition.kind() == MaterialKind.METAL
			? (deepslate ? Blocks.DEEPSLATE_IRON_ORE : Blocks.IRON_ORE)
			: (deepslate ? Blocks.DEEPSLATE_DIAMOND_ORE : Blocks.DIAMOND_ORE);
	}

	private static Block createStorageBlock(OreMaterialDefinition definition) {
		// Scrap-style materials copy the netherite block. Otherwise metals copy the iron block and
		// other kinds copy the diamond block.
		Block template = definition.processingStyle() == OreMaterialDefinition.ProcessingStyle.SCRAP_SMELT_AND_COMBINE
			? Blocks.NETHERITE_BLOCK
			: (definition.kind() == MaterialKind.METAL ? Blocks.IRON_BLOCK : Blocks.DIAMOND_BLOCK);
		return new Block(copyBlockSettings(definition, definition.storageBlockName(), template));
	}

	private static Block createRawBlock(OreMaterialDefinition definition) {
		// Raw blocks copy the raw iron block for every material.
		return new Block(copyBlockSettings(definition, definition.rawBlockName(), Blocks.RAW_IRON_BLOCK));
	}

	private static Block createDecorativeBlock(OreMaterialDefinition definition, String name, Block template) {
		return new Block(copyBlockSettings(definition, name, template));
	}

	private static Block createPillarBlock(OreMaterialDefinition definition, String name, Block template) {
		return new RotatedPillarBlock(copyBlockSettings(definition, name, template));
	}

	private static Block createLampBlock(OreMaterialDefinition definition, String name, Block template, int lightLevel) {
		return new Block(
			copyBlockSettings(definition, name, template)
				.lightLevel(state -> lightLevel)
		);
	}

	/**
	 * The id comes straight from the namespace and name rather than from a material definition. It
	 * must match the id passed to registerStandaloneBlock.
	 */
	private static Block createStandaloneExperienceBlock(String namespace, String name, Block template, int experienceMin, int experienceMax) {
		return new DropExperienceBlock(
			UniformInt.of(experienceMin, experienceMax),
			BlockBehaviour.Properties.ofFullCopy(template)
				.setId(ResourceKey.create(Registries.BLOCK, ExtendedOresOverworld.namespacedId(namespace, name)))
		);
	}

	/**
	 * The definition's resourceId chooses the namespace, and that id is used for both the block
	 * and its item.
	 */
	private static Block registerBlock(OreMaterialDefinition definition, String name, Block block) {
		Identifier id = definition.resourceId(name);
		return registerBlock(id, block);
	}

	private static Block registerStandaloneBlock(String namespace, String name, Block block) {
		return registerBlock(ExtendedOresOverworld.namespacedId(namespace, name), block);
	}

	/**
	 * The BlockItem shares the block's id. useBlockDescriptionPrefix makes the item use the
	 * block's translation key.
	 */
	private static Block registerBlock(Identifier id, Block block) {
		Block registeredBlock = Registry.register(BuiltInRegistries.BLOCK, id, block);
		Registry.register(
			BuiltInRegistries.ITEM,
			id,
			new BlockItem(
				registeredBlock,
				new Item.Properties()
					.setId(ResourceKey.create(Registries.ITEM, id))
					.useBlockDescriptionPrefix()
			)
		);
		return registeredBlock;
	}

	/**
	 * Same registration as registerBlock(Identifier, Block), with the id taken from
	 * ExtendedOresOverworld.id.
	 */
	private static Block registerSimpleBlock(String name, Block block) {
		Identifier id = ExtendedOresOverworld.id(name);
		Block registeredBlock = Registry.register(BuiltInRegistries.BLOCK, id, block);
		Registry.register(
			BuiltInRegistries.ITEM,
			id,
			new BlockItem(
				registeredBlock,
				new Item.Properties()
					.setId(ResourceKey.create(Registries.ITEM, id))
					.useBlockDescriptionPrefix()
			)
		);
		return registeredBlock;
	}

	/**
	 * The id set on the properties is built with the same resourceId call as registerBlock, so it
	 * matches the registry id when both get the same name.
	 */
	private static BlockBehaviour.Properties copyBlockSettings(OreMaterialDefinition definition, String name, Block template) {
		return BlockBehaviour.Properties.ofFullCopy(template)
			.setId(ResourceKey.create(Registries.BLOCK, definition.resourceId(name)));
	}

	public record MaterialBlockSet(
		@Nullable Block ore,
		@Nullable Block deepslateOre,
		@Nullable Block rawBlock,
		Block storageBlock
	) {
		@Nullable
		public Block ore() {
			return ore;
		}

		@Nullable
		public Block deepslateOre() {
			return deepslateOre;
		}

		@Nullable
		public Block rawBlock() {
			return rawBlock;
		}
	}

	/**
	 * The pillar is a RotatedPillarBlock, while tiles and bricks are plain blocks. None of the
	 * three is ever null.
	 */
	public record DecorativeBlockSet(
		Block pillar,
		Block tiles,
		Block bricks
	) {
	}
}
