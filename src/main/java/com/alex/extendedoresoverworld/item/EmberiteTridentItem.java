package com.alex.extendedoresoverworld.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * A trident whose thrown form sets what it hits alight. The projectile mixins call the two static
 * methods.
 */
public final class EmberiteTridentItem extends TridentItem {
    /**
     * How long a struck entity burns.
     */
    private static final float IGNITE_SECONDS = 5.0F;

    public EmberiteTridentItem(Properties properties) {
        super(properties);
    }

    public static void igniteEntity(Entity entity) {
        entity.igniteForSeconds(IGNITE_SECONDS);
    }

    /**
     * Puts fire in the block next to the face that was hit, only when that block is free. The
     * owner is the thrower and may be null.
     */
    public static void igniteTarget(ServerLevel level, BlockHitResult hitResult, @Nullable Entity owner) {
        BlockPos firePos = hitResult.getBlockPos().relative(hitResult.getDirection());
        if (level.isEmptyBlock(firePos)) {
            level.setBlockAndUpdate(firePos, Blocks.FIRE.defaultBlockState());
        }
    }
}
