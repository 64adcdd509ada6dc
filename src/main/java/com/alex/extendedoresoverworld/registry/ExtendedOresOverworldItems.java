/*
 * Registers every item of the mod, builds the three creative tabs that list them, and keeps a
 * lookup from each material definition to its registered items. The static block runs first and
 * fills MATERIAL_ITEMS with one MaterialItemSet per definition. The smithing templates, special
 * weapons and tabs declared after it read that map through get(), so the order of the static
 * declarations matters. orderedEntries combines blocks from ExtendedOresOverworldBlocks with the
 * items here into a fixed per-realm listing, and the tabs call it each time they fill their
 * contents. The body of register() is empty; calling it triggers class initialization, and class
 * initialization performs all of these registrations.
 */
package com.alex.extendedoresoverworld.registry;

import com.alex.extendedoresoverworld.ExtendedOresOverworld;
import com.alex.extendedoresoverworld.item.EmberiteTridentItem;
import com.alex.extendedoresoverworld.item.EndToolItem;
import com.alex.extendedoresoverworld.item.ExtendedOresOverworldHorseArmorItem;
import com.alex.extendedoresoverworld.item.IgnitingToolItem;
import com.alex.extendedoresoverworld.item.OnyxGreatbowItem;
import com.alex.extendedoresoverworld.item.OrbititeDaggerItem;
import com.alex.extendedoresoverworld.material.ExtendedOresOverworldMaterialDefinitions;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition;
import com.alex.extendedoresoverworld.world.BlaziteUpgradeHandler;
import com.alex.extendedoresoverworld.world.TitaniumUpgradeHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.component.Weapon;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.Nullable;

public final class ExtendedOresOverworldItems {
	public static final ResourceKey<CreativeModeTab> OVERWORLD_ITEM_GROUP_KEY = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ExtendedOresOverworld.id("main"));
	public static final ResourceKey<CreativeModeTab> NETHER_ITEM_GROUP_KEY = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ExtendedOresOverworld.id("nether"));
	public static final ResourceKey<CreativeModeTab> END_ITEM_GROUP_KEY = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ExtendedOresOverworld.id("end"));

	/**
	 * A LinkedHashMap keeps the iteration order of ExtendedOresOverworldMaterialDefinitions.all().
	 * As a result getActiveFullSet checks the sets in that order. The map is filled once in the
	 * static block and is only read after that.
	 */
	private static final Map<OreMaterialDefinition, MaterialItemSet> MATERIAL_ITEMS = new LinkedHashMap<>();

	static {
		// Java runs static initializers in textual order, so this loop must stay above every field
		// that calls get(). If it were moved below them, get() would return null and the
		// processedItem() calls in those fields would throw a NullPointerException.
		for (OreMaterialDefinition definition : ExtendedOresOverworldMaterialDefinitions.all()) {
			MATERIAL_ITEMS.put(definition, registerMaterialItems(definition));
		}
	}

	/**
	 * This template is registered under the mod's own id through the name-only overloads. The
	 * Blazite template below uses the definition-based overloads, so its id comes from
	 * definition.resourceId.
	 */
	public static final Item TITANIUM_UPGRADE_SMITHING_TEMPLATE = registerItem(
		ExtendedOresOverworldMaterialDefinitions.TITANIUM.smithingTemplateName(),
		new SmithingTemplateItem(
			Component.translatable("smithing_template.extended_ores_overworld.titanium_upgrade.applies_to"),
			Component.translatable("smithing_template.extended_ores_overworld.titanium_upgrade.ingredients"),
			Component.translatable("smithing_template.extended_ores_overworld.titanium_upgrade.base_slot_description"),
			Component.translatable("smithing_template.extended_ores_overworld.titanium_upgrade.additions_slot_description"),
			TitaniumUpgradeHandler.templateBaseIcons(),
			TitaniumUpgradeHandler.templateAdditionIcons(),
			itemSettings(ExtendedOresOverworldMaterialDefinitions.TITANIUM.smithingTemplateName())
		)
	);

	public static final Item BLAZITE_UPGRADE_SMITHING_TEMPLATE = registerItem(
		ExtendedOresOverworldMaterialDefinitions.BLAZITE,
		ExtendedOresOverworldMaterialDefinitions.BLAZITE.smithingTemplateName(),
		new SmithingTemplateItem(
			Component.translatable("smithing_template.extended_ores_nether.blazite_upgrade.applies_to"),
			Component.translatable("smithing_template.extended_ores_nether.blazite_upgrade.ingredients"),
			Component.translatable("smithing_template.extended_ores_nether.blazite_upgrade.base_slot_description"),
			Component.translatable("smithing_template.extended_ores_nether.blazite_upgrade.additions_slot_description"),
			BlaziteUpgradeHandler.templateBaseIcons(),
			BlaziteUpgradeHandler.templateAdditionIcons(),
			itemSettings(ExtendedOresOverworldMaterialDefinitions.BLAZITE, ExtendedOresOverworldMaterialDefinitions.BLAZITE.smithingTemplateName())
		)
	);

	/**
	 * The greatbow has a fixed durability of 576. It takes its enchantability from Onyx's tool
	 * stats and is repaired with Onyx's processed item.
	 */
	public static final Item ONYX_GREATBOW = registerItem(
		ExtendedOresOverworldMaterialDefinitions.ONYX,
		"onyx_greatbow",
		new OnyxGreatbowItem(itemSettings(ExtendedOresOverworldMaterialDefinitions.ONYX, "onyx_greatbow")
			.rarity(Rarity.RARE)
			.durability(576)
			.enchantable(ExtendedOresOverworldMaterialDefinitions.ONYX.toolStats().enchantability())
			.repairable(get(ExtendedOresOverworldMaterialDefinitions.ONYX).processedItem()))
	);

	/**
	 * The trident reuses vanilla TridentItem attributes and tool properties. Its enchantability
	 * and Weapon component are set to fixed values of 1 rather than taken from Emberite's stats.
	 */
	public static final Item EMBERITE_TRIDENT = registerItem(
		ExtendedOresOverworldMaterialDefinitions.EMBERITE,
		"emberite_trident",
		new EmberiteTridentItem(itemSettings(ExtendedOresOverworldMaterialDefinitions.EMBERITE, "emberite_trident")
			.rarity(Rarity.RARE)
			.durability(250)
			.attributes(TridentItem.createAttributes())
			.component(DataComponents.TOOL, TridentItem.createToolProperties())
			.enchantable(1)
			.component(DataComponents.WEAPON, new Weapon(1))
			.repairable(get(ExtendedOresOverworldMaterialDefinitions.EMBERITE).processedItem()))
	);

	/**
	 * The dagger is built on sword properties with a damage offset of 1.0 and a speed offset of
	 * -2/3. Added to the player's base attack speed of 4.0, that gives about 3.33 attacks per
	 * second. The durability(320) call comes after applySwordProperties, so it replaces the
	 * durability that the material set.
	 */
	public static final Item ORBITITE_DAGGER = registerItem(
		ExtendedOresOverworldMaterialDefinitions.ORBITITE,
		"orbitite_dagger",
		new OrbititeDaggerItem(
			ExtendedOresOverworldToolMaterials.get(ExtendedOresOverworldMaterialDefinitions.ORBITITE)
				.applySwordProperties(
					toolSettings(ExtendedOresOverworldMaterialDefinitions.ORBITITE, "orbitite_dagger"),
					1.0F,
					-2.0F / 3.0F
				)
				.rarity(Rarity.RARE)
				.durability(320)
				.repairable(get(ExtendedOresOverworldMaterialDefinitions.ORBITITE).processedItem())
		)
	);

	/**
	 * Both lambdas run later, when the tab builds its icon and contents, not at registration. By
	 * then get() can resolve the material's processed item.
	 */
	public static final CreativeModeTab OVERWORLD_GROUP = Registry.register(
		BuiltInRegistries.CREATIVE_MODE_TAB,
		OVERWORLD_ITEM_GROUP_KEY,
		FabricCreativeModeTab.builder()
			.title(Component.translatable("itemGroup.extended_ores_overworld.main"))
			.icon(() -> new ItemStack(get(ExtendedOresOverworldMaterialDefinitions.PERIDOT).processedItem()))
			.displayItems((parameters, output) -> {
				// The tab lists entries in exactly the order orderedEntries builds for this realm.
				for (ItemLike entry : orderedEntries(OreMaterialDefinition.MaterialRealm.OVERWORLD)) {
					output.accept(entry);
				}
			})
			.build()
	);

	public static final CreativeModeTab NETHER_GROUP = Registry.register(
		BuiltInRegistries.CREATIVE_MODE_TAB,
		NETHER_ITEM_GROUP_KEY,
		FabricCreativeModeTab.builder()
			.title(Component.translatable("itemGroup.extended_ores_overworld.nether"))
			.icon(() -> new ItemStack(get(ExtendedOresOverworldMaterialDefinitions.EMBERITE).processedItem()))
			.displayItems((parameters, output) -> {
				for (ItemLike entry : orderedEntries(OreMaterialDefinition.MaterialRealm.NETHER)) {
					output.accept(entry);
				}
			})
			.build()
	);

	public static final CreativeModeTab END_GROUP = Registry.register(
		BuiltInRegistries.CREATIVE_MODE_TAB,
		END_ITEM_GROUP_KEY,
		FabricCreativeModeTab.builder()
			.title(Component.translatable("itemGroup.extended_ores_overworld.end"))
			.icon(() -> new ItemStack(get(ExtendedOresOverworldMaterialDefinitions.VOIDCRYSTAL).processedItem()))
			.displayItems((parameters, output) -> {
				for (ItemLike entry : orderedEntries(OreMaterialDefinition.MaterialRealm.END)) {
					output.accept(entry);
				}
			})
			.build()
	);

	/**
	 * MAIN_GROUP is the same tab object as OVERWORLD_GROUP under a second name; it is not a
	 * separate registration.
	 */
	public static final CreativeModeTab MAIN_GROUP = OVERWORLD_GROUP;

	private ExtendedOresOverworldItems() {
	}

	public static void register() {
	}

	/**
	 * Returns null for any definition that is not in
	 * ExtendedOresOverworldMaterialDefinitions.all().
	 */
	public static MaterialItemSet get(OreMaterialDefinition definition) {
		return MATERIAL_ITEMS.get(definition);
	}

	/**
	 * Items are compared by identity, so each of the four armor slots must hold exactly that set's
	 * item. The first match in map order wins, and the method returns null when no complete set is
	 * worn.
	 */
	@Nullable
	public static OreMaterialDefinition getActiveFullSet(Player player) {
		for (Map.Entry<OreMaterialDefinition, MaterialItemSet> entry : MATERIAL_ITEMS.entrySet()) {
			if (entry.getValue().isWearingFullSet(player)) {
				return entry.getKey();
			}
		}

		return null;
	}

	/**
	 * Concatenates the three realm listings in the order overworld, nether, end, and returns an
	 * immutable copy.
	 */
	public static List<ItemLike> orderedEntries() {
		List<ItemLike> entries = new ArrayList<>();
		entries.addAll(orderedEntries(OreMaterialDefinition.MaterialRealm.OVERWORLD));
		entries.addAll(orderedEntries(OreMaterialDefinition.MaterialRealm.NETHER));
		entries.addAll(orderedEntries(OreMaterialDefinition.MaterialRealm.END));
		return List.copyOf(entries);
	}

	/**
	 * The listing starts with the blocks specific to the realm. Then, for each material in byRealm
	 * order, it adds a fixed sequence: ores, raw block, storage block, decorative trio, raw item,
	 * intermediate item, nugget, processed item, template, horse armor, the five tools, the four
	 * armor pieces, and any special weapon. For example, Onyx's run ends with boots followed by
	 * ONYX_GREATBOW. A realm other than the three named gets no leading blocks.
	 */
	public static List<ItemLike> orderedEntries(OreMaterialDefinition.MaterialRealm realm) {
		List<ItemLike> entries = new ArrayList<>();

		if (realm == OreMaterialDefinition.MaterialRealm.OVERWORLD) {
			entries.add(ExtendedOresOverworldBlocks.ALLOY_FORGE);
			entries.add(ExtendedOresOverworldBlocks.OVERWORLD_EXP_ORE);
		} else if (realm == OreMaterialDefinition.MaterialRealm.NETHER) {
			entries.add(ExtendedOresOverworldBlocks.NETHER_EXP_ORE);
		} else if (realm == OreMaterialDefinition.MaterialRealm.END) {
			entries.add(ExtendedOresOverworldBlocks.END_EXP_ORE);
		}

		for (OreMaterialDefinition definition : ExtendedOresOverworldMaterialDefinitions.byRealm(realm)) {
			MaterialItemSet items = get(definition);
			ExtendedOresOverworldBlocks.MaterialBlockSet blocks = ExtendedOresOverworldBlocks.get(definition);
			// Optional parts are skipped when null, because List.copyOf at the end throws on null
			// elements.
			if (blocks.ore() != null) {
				entries.add(blocks.ore());
			}
			if (blocks.deepslateOre() != null) {
				entries.add(blocks.deepslateOre());
			}
			if (blocks.rawBlock() != null) {
				entries.add(blocks.rawBlock());
			}
			// The storage block is added without a null check. A material without one would make
			// List.copyOf throw a NullPointerException.
			entries.add(blocks.storageBlock());
			ExtendedOresOverworldBlocks.DecorativeBlockSet decorative = ExtendedOresOverworldBlocks.getDecorative(definition);
			if (decorative != null) {
				entries.add(decorative.pillar());
				entries.add(decorative.tiles());
				entries.add(decorative.bricks());
			}
			if (items.rawItem() != null) {
				entries.add(items.rawItem());
			}
			if (items.intermediateItem() != null) {
				entries.add(items.intermediateItem());
			}
			if (items.nugget() != null) {
				entries.add(items.nugget());
			}
			entries.add(items.processedItem());
			// Only Titanium and Blazite get a template here, placed right after their processed
			// item.
			Item template = upgradeTemplateFor(definition);
			if (template != null) {
				entries.add(template);
			}
			entries.add(items.horseArmor());
			entries.add(items.sword());
			entries.add(items.pickaxe());
			entries.add(items.axe());
			entries.add(items.shovel());
			entries.add(items.hoe());
			entries.add(items.helmet());
			entries.add(items.chestplate());
			entries.add(items.leggings());
			entries.add(items.boots());
			if (ExtendedOresOverworldMaterialDefinitions.ONYX.equals(definition)) {
				entries.add(ONYX_GREATBOW);
			}
			if (ExtendedOresOverworldMaterialDefinitions.EMBERITE.equals(definition)) {
				entries.add(EMBERITE_TRIDENT);
			}
			if (ExtendedOresOverworldMaterialDefinitions.ORBITITE.equals(definition)) {
				entries.add(ORBITITE_DAGGER);
			}
		}

		return List.copyOf(entries);
	}

	/**
	 * Maps a definition to its upgrade template, or returns null for every other material.
	 */
	@Nullable
	private static Item upgradeTemplateFor(OreMaterialDefinition definition) {
		if (ExtendedOresOverworldMaterialDefinitions.TITANIUM.equals(definition)) {
			return TITANIUM_UPGRADE_SMITHING_TEMPLATE;
		}
		if (ExtendedOresOverworldMaterialDefinitions.BLAZITE.equals(definition)) {
			return BLAZITE_UPGRADE_SMITHING_TEMPLATE;
		}
		return null;
	}

	/**
	 * The raw item, intermediate item and nugget are registered only when their flags are set;
	 * otherwise the record holds null. The Properties id and the registry key are both built from
	 * the same definition.resourceId(name), so they agree.
	 */
	private static MaterialItemSet registerMaterialItems(OreMaterialDefinition definition) {
		Item rawItem = definition.hasRawItem()
			? registerItem(definition, definition.rawItemName(), new Item(itemSettings(definition, definition.rawItemName())))
			: null;
		Item intermediateItem = definition.hasIntermediateSmeltItem()
			? registerItem(definition, definition.smeltResultName(), new Item(itemSettings(definition, definition.smeltResultName())))
			: null;
		Item nugget = definition.hasNugget()
			? registerItem(definition, definition.nuggetName(), new Item(itemSettings(definition, definition.nuggetName())))
			: null;
		// The processed item carries a trim material key built from definition.trimMaterialId() in
		// the trim material registry.
		Item processedItem = registerItem(
			definition,
			definition.processedItemName(),
			new Item(itemSettings(definition, definition.processedItemName())
				.trimMaterial(ResourceKey.create(Registries.TRIM_MATERIAL, definition.trimMaterialId())))
		);
		Item horseArmor = registerItem(
			definition,
			definition.horseArmorName(),
			new ExtendedOresOverworldHorseArmorItem(
				itemSettings(definition, definition.horseArmorName()).horseArmor(ExtendedOresOverworldArmorMaterials.get(definition))
			)
		);

		// One ToolMaterial is shared by all five tools. The float pairs are damage and speed
		// offsets. For example, the sword's -2.4 added to the base speed of 4.0 gives 1.6 attacks
		// per second.
		ToolMaterial toolMaterial = ExtendedOresOverworldToolMaterials.get(definition);
		Item sword = registerTool(
			definition.swordName(),
			definition,
			toolMaterial.applySwordProperties(
				toolSettings(definition, definition.swordName()),
				3.0F,
				-2.4F
			)
		);
		Item pickaxe = registerTool(
			definition.pickaxeName(),
			definition,
			toolSettings(definition, definition.pickaxeName()).pickaxe(toolMaterial, 1.0F, -2.8F)
		);
		Item axe = registerTool(
			definition.axeName(),
			definition,
			toolSettings(definition, definition.axeName()).axe(toolMaterial, 5.0F, -3.0F)
		);
		Item shovel = registerTool(
			definition.shovelName(),
			definition,
			toolSettings(definition, definition.shovelName()).shovel(toolMaterial, 1.5F, -3.0F)
		);
		Item hoe = registerTool(
			definition.hoeName(),
			definition,
			toolSettings(definition, definition.hoeName()).hoe(toolMaterial, -2.0F, -1.0F)
		);

		// Armor pieces use armorSettings, so their enchantability comes from armorStats rather
		// than toolStats.
		Item helmet = registerItem(
			definition,
			definition.helmetName(),
			new Item(armorSettings(definition, definition.helmetName()).humanoidArmor(ExtendedOresOverworldArmorMaterials.get(definition), ArmorType.HELMET))
		);
		Item chestplate = registerItem(
			definition,
			definition.chestplateName(),
			new Item(armorSettings(definition, definition.chestplateName()).humanoidArmor(ExtendedOresOverworldArmorMaterials.get(definition), ArmorType.CHESTPLATE))
		);
		Item leggings = registerItem(
			definition,
			definition.leggingsName(),
			new Item(armorSettings(definition, definition.leggingsName()).humanoidArmor(ExtendedOresOverworldArmorMaterials.get(definition), ArmorType.LEGGINGS))
		);
		Item boots = registerItem(
			definition,
			definition.bootsName(),
			new Item(armorSettings(definition, definition.bootsName()).humanoidArmor(ExtendedOresOverworldArmorMaterials.get(definition), ArmorType.BOOTS))
		);

		return new MaterialItemSet(rawItem, intermediateItem, nugget, processedItem, horseArmor, sword, pickaxe, axe, shovel, hoe, helmet, chestplate, leggings, boots);
	}

	/**
	 * Ruby is checked first, so Ruby tools become IgnitingToolItem even if Ruby were also an End
	 * material. Other End materials get EndToolItem, and all remaining materials get a plain Item.
	 */
	private static Item registerTool(
		String name, OreMaterialDefinition definition, Item.Properties settings) {
		Item item;
		if (ExtendedOresOverworldMaterialDefinitions.RUBY.equals(definition)) {
			item = new IgnitingToolItem(settings);
		} else if (definition.isEnd()) {
			item = new EndToolItem(definition, settings);
		} else {
			item = new Item(settings);
		}

		return registerItem(definition, name, item);
	}

	/**
	 * The registry id is namespaced through the definition's resourceId.
	 */
	private static Item registerItem(OreMaterialDefinition definition, String name, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, definition.resourceId(name), item);
	}

	/**
	 * The registry id comes from the mod's own namespace, for items with no material-specific id.
	 */
	private static Item registerItem(String name, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, ExtendedOresOverworld.id(name), item);
	}

	/**
	 * The id set here must equal the key later passed to registerItem for the same name.
	 */
	private static Item.Properties itemSettings(OreMaterialDefinition definition, String name) {
		return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, definition.resourceId(name)));
	}

	private static Item.Properties toolSettings(
		OreMaterialDefinition definition, String name) {
		return itemSettings(definition, name).enchantable(definition.toolStats().enchantability());
	}

	private static Item.Properties armorSettings(OreMaterialDefinition definition, String name) {
		return itemSettings(definition, name).enchantable(definition.armorStats().enchantability());
	}

	private static Item.Properties itemSettings(String name) {
		return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, ExtendedOresOverworld.id(name)));
	}

	/**
	 * Only the first three components may be null. registerMaterialItems always fills the rest.
	 */
	public record MaterialItemSet(
		@Nullable Item rawItem,
		@Nullable Item intermediateItem,
		@Nullable Item nugget,
		Item processedItem,
		Item horseArmor,
		Item sword,
		Item pickaxe,
		Item axe,
		Item shovel,
		Item hoe,
		Item helmet,
		Item chestplate,
		Item leggings,
		Item boots
	) {
		/**
		 * An empty or different item in any one of the four slots makes this false.
		 */
		public boolean isWearingFullSet(Player player) {
			return player.getItemBySlot(EquipmentSlot.HEAD).getItem() == helmet
				&& player.getItemBySlot(EquipmentSlot.CHEST).getItem() == chestplate
				&& player.getItemBySlot(EquipmentSlot.LEGS).getItem() == leggings
				&& player.getItemBySlot(EquipmentSlot.FEET).getItem() == boots;
		}
	}
}
