package com.alex.extendedoresoverworld.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The alloy forge block. Its block entity holds nothing; using the block opens that block
 * entity's menu.
 */
public final class AlloyForgeBlock extends Block implements EntityBlock {
    public AlloyForgeBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new AlloyForgeBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The menu is opened on the server only; the client gets it from there.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof AlloyForgeBlockEntity forge) {
            player.openMenu(forge);
        }
        return InteractionResult.SUCCESS;
    }
}
