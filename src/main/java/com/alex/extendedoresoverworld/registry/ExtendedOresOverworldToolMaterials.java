/*
 * Builds, for each material definition, a repair item tag key and a ToolMaterial from that
 * definition's tool stats, at class initialization. Both are stored in two insertion-ordered maps.
 * ExtendedOresOverworldItems calls get() inside its own static block, which loads this class and
 * fills these maps before any tool is made. Both lookups return null for an unknown definition.
 */
package com.alex.extendedoresoverworld.registry;

import com.alex.extendedoresoverworld.material.ExtendedOresOverworldMaterialDefinitions;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public final class ExtendedOresOverworldToolMaterials {
	private static final Map<OreMaterialDefinition, TagKey<Item>> REPAIR_TAGS = new LinkedHashMap<>();
	private static final Map<OreMaterialDefinition, ToolMaterial> TOOL_MATERIALS = new LinkedHashMap<>();

	static {
		for (OreMaterialDefinition definition : ExtendedOresOverworldMaterialDefinitions.all()) {
			// The TagKey only names the tag; its contents come from data files.
			TagKey<Item> repairTag = TagKey.create(
				Registries.ITEM,
				definition.repairTagId()
			);
			REPAIR_TAGS.put(definition, repairTag);
			// The arguments follow the ToolMaterial constructor order: incorrect-blocks tag,
			// durability, mining speed, attack damage bonus, enchantability, repair tag. The same
			// repair tag is stored in REPAIR_TAGS.
			TOOL_MATERIALS.put(
				definition,
				new ToolMaterial(
					definition.toolStats().incorrectBlocksTag(),
					definition.toolStats().durability(),
					definition.toolStats().miningSpeed(),
					definition.toolStats().attackDamageBonus(),
					definition.toolStats().enchantability(),
					repairTag
				)
			);
		}
	}

	private ExtendedOresOverworldToolMaterials() {
	}

	public static void register() {
	}

	public static ToolMaterial get(OreMaterialDefinition definition) {
		return TOOL_MATERIALS.get(definition);
	}

	public static TagKey<Item> getRepairTag(OreMaterialDefinition definition) {
		return REPAIR_TAGS.get(definition);
	}
}
