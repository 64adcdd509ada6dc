// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Only ancient_city is defined here, while Minecraft defines every structure.
 */
public interface BuiltinStructures {
	ResourceKey<Structure> ANCIENT_CITY = ResourceKey.create(Registries.STRUCTURE, Identifier.withDefaultNamespace("ancient_city"));
}
