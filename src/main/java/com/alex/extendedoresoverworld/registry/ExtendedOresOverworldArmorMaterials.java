/*
 * Builds one ArmorMaterial and one equipment asset key for each material definition when the class
 * first loads. Both are stored in insertion-ordered maps keyed by definition. Each material takes
 * its durability, enchantability, sound, toughness and knockback resistance from the definition's
 * armor stats. Its repair tag comes from ExtendedOresOverworldToolMaterials. register() has no
 * body, so calling it only forces the class to load and runs the static block.
 */
package com.alex.extendedoresoverworld.registry;

import com.alex.extendedoresoverworld.material.ExtendedOresOverworldMaterialDefinitions;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

public final class ExtendedOresOverworldArmorMaterials {
	private static final Map<OreMaterialDefinition, ResourceKey<EquipmentAsset>> EQUIPMENT_ASSET_KEYS = new LinkedHashMap<>();
	private static final Map<OreMaterialDefinition, ArmorMaterial> ARMOR_MATERIALS = new LinkedHashMap<>();

	static {
		for (OreMaterialDefinition definition : ExtendedOresOverworldMaterialDefinitions.all()) {
			// The same key instance is stored in the key map and given to the armor material, so
			// the two lookups always agree.
			ResourceKey<EquipmentAsset> equipmentAssetKey = ResourceKey.create(EquipmentAssets.ROOT_ID, definition.equipmentAssetId());
			EQUIPMENT_ASSET_KEYS.put(definition, equipmentAssetKey);
			ARMOR_MATERIALS.put(
				definition,
				new ArmorMaterial(
					definition.armorStats().durability(),
					defenseMap(definition),
					definition.armorStats().enchantability(),
					definition.armorStats().equipSound(),
					definition.armorStats().toughness(),
					definition.armorStats().knockbackResistance(),
					ExtendedOresOverworldToolMaterials.getRepairTag(definition),
					equipmentAssetKey
				)
			);
		}
	}

	private ExtendedOresOverworldArmorMaterials() {
	}

	public static void register() {
	}

	public static ArmorMaterial get(OreMaterialDefinition definition) {
		// Returns null for any definition that was not in
		// ExtendedOresOverworldMaterialDefinitions.all() when the class loaded.
		return ARMOR_MATERIALS.get(definition);
	}

	public static ResourceKey<EquipmentAsset> getEquipmentAssetKey(OreMaterialDefinition definition) {
		return EQUIPMENT_ASSET_KEYS.get(definition);
	}

	/**
	 * Gives each of the four worn armor types the defense set in the armor stats. The body slot
	 * always gets 0. Map.of builds an immutable map.
	 */
	private static Map<ArmorType, Integer> defenseMap(OreMaterialDefinition definition) {
		return Map.of(
			ArmorType.BOOTS, definition.armorStats().bootsDefense(),
			ArmorType.LEGGINGS, definition.armorStats().leggingsDefense(),
			ArmorType.CHESTPLATE, definition.armorStats().chestplateDefense(),
			ArmorType.HELMET, definition.armorStats().helmetDefense(),
			ArmorType.BODY, 0
		);
	}
}
