package com.alex.extendedoresoverworld.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * A tool whose melee hit sets the struck target on fire, as the emberite trident does.
 */
public final class IgnitingToolItem extends Item {
    public IgnitingToolItem(Properties properties) {
        super(properties);
    }

    @Override
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        super.hurtEnemy(stack, target, attacker);
        EmberiteTridentItem.igniteEntity(target);
    }
}
