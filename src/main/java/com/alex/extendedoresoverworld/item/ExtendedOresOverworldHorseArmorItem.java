/*
 * An Item subclass with no added behaviour; construction just forwards the properties to Item.
 */
package com.alex.extendedoresoverworld.item;

import net.minecraft.world.item.Item;

public final class ExtendedOresOverworldHorseArmorItem extends Item {
    public ExtendedOresOverworldHorseArmorItem(Properties properties) {
        super(properties);
    }
}
