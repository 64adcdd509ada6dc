/*
 * Declares tag keys that belong to the End namespace rather than this mod's own namespace: one
 * block tag and one entity-type tag, both built through namespacedId so they resolve against that
 * namespace's tag data.
 */
package com.alex.extendedoresoverworld;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;

public final class ExtendedOresEndTags {
    public static final TagKey<Block> ORBITITE_INSTANT_MINEABLE = TagKey.create(
            Registries.BLOCK,
            ExtendedOresOverworld.namespacedId(ExtendedOresOverworld.END_NAMESPACE, "orbitite_instant_mineable")
    );

    public static final TagKey<EntityType<?>> END_MOBS = TagKey.create(
            Registries.ENTITY_TYPE,
            ExtendedOresOverworld.namespacedId(ExtendedOresOverworld.END_NAMESPACE, "end_mobs")
    );

    private ExtendedOresEndTags() {
    }
}
