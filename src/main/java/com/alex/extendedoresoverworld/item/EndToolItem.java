/*
 * An Item subclass that adds no behaviour; its constructor passes only the properties to Item.
 */
package com.alex.extendedoresoverworld.item;

import com.alex.extendedoresoverworld.material.OreMaterialDefinition;

import net.minecraft.world.item.Item;

public final class EndToolItem extends Item {
    public EndToolItem(OreMaterialDefinition definition, Properties settings) {
        super(settings);
    }
}
