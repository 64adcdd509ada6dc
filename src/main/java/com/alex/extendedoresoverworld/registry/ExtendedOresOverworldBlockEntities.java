/*
 * Registers the alloy forge block entity type in the built-in block entity registry, tied to the
 * alloy forge block. register() is empty, so calling it only loads the class and runs this
 * registration.
 */
package com.alex.extendedoresoverworld.registry;

import com.alex.extendedoresoverworld.ExtendedOresOverworld;
import com.alex.extendedoresoverworld.block.AlloyForgeBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ExtendedOresOverworldBlockEntities {
	public static final BlockEntityType<AlloyForgeBlockEntity> ALLOY_FORGE = Registry.register(
		BuiltInRegistries.BLOCK_ENTITY_TYPE,
		ExtendedOresOverworld.id("alloy_forge"),
		FabricBlockEntityTypeBuilder.create(AlloyForgeBlockEntity::new, ExtendedOresOverworldBlocks.ALLOY_FORGE).build()
	);

	private ExtendedOresOverworldBlockEntities() {
	}

	public static void register() {
	}
}
