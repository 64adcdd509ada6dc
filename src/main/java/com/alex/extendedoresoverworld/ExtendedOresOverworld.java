/*
 * Serves as the Fabric common entrypoint and holds constants shared across the mod: the primary
 * namespace, two sibling namespaces for Nether and End content, and a logger. The id and
 * namespacedId helpers turn a path into an Identifier, so other classes build their keys in one
 * place. On initialization it calls each registry class's register method in a fixed sequence,
 * then registers the gameplay handlers, and finally logs how many material families the
 * definitions list holds.
 */
package com.alex.extendedoresoverworld;

import com.alex.extendedoresoverworld.material.ExtendedOresOverworldMaterialDefinitions;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldArmorMaterials;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldBlockEntities;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldBlocks;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldItems;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldMenus;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldRecipes;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldToolMaterials;
import com.alex.extendedoresoverworld.world.BlaziteUpgradeHandler;
import com.alex.extendedoresoverworld.world.EndMaterialEffectHandler;
import com.alex.extendedoresoverworld.world.ExtendedOresOverworldLoot;
import com.alex.extendedoresoverworld.world.ExtendedOresOverworldWorldgen;
import com.alex.extendedoresoverworld.world.FullSetBonusHandler;
import com.alex.extendedoresoverworld.world.TitaniumUpgradeHandler;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtendedOresOverworld implements ModInitializer {
    public static final String MOD_ID = "extended_ores_overworld";
    public static final String NETHER_NAMESPACE = "extended_ores_nether";
    public static final String END_NAMESPACE = "extended_ores_end";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Builds an Identifier in the main mod namespace.
     */
    public static Identifier id(String path) {
        // Example: id("alloy_forge_ingots") yields extended_ores_overworld:alloy_forge_ingots.
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    /**
     * Builds an Identifier in the given namespace.
     */
    public static Identifier namespacedId(String namespace, String path) {
        // Lets code in this mod create identifiers owned by the Nether or End namespaces, as the
        // End tag keys and the emberite trident textures do.
        return Identifier.fromNamespaceAndPath(namespace, path);
    }

    @Override
    public void onInitialize() {
        ExtendedOresOverworldToolMaterials.register();
        ExtendedOresOverworldArmorMaterials.register();
        ExtendedOresOverworldMenus.register();
        ExtendedOresOverworldRecipes.register();
        ExtendedOresOverworldBlocks.register();
        ExtendedOresOverworldBlockEntities.register();
        ExtendedOresOverworldItems.register();
        ExtendedOresOverworldWorldgen.register();
        ExtendedOresOverworldLoot.register();

        // The handlers are registered only after every registry call above has returned.
        TitaniumUpgradeHandler.register();
        BlaziteUpgradeHandler.register();
        FullSetBonusHandler.register();
        EndMaterialEffectHandler.register();

        LOGGER.info(
            "Initialized {} with {} material families",
            MOD_ID,
            ExtendedOresOverworldMaterialDefinitions.all().size()
        );
    }
}
