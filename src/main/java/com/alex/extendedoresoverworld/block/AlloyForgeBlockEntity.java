/*
 * Block entity for the alloy forge that keeps no inventory or saved data of its own. It only acts
 * as a menu provider, creating an AlloyForgeMenu bound to its own level and position when a player
 * opens it.
 */
package com.alex.extendedoresoverworld.block;

import com.alex.extendedoresoverworld.menu.AlloyForgeMenu;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class AlloyForgeBlockEntity extends BlockEntity implements MenuProvider {
    public AlloyForgeBlockEntity(BlockPos pos, BlockState state) {
        super(ExtendedOresOverworldBlockEntities.ALLOY_FORGE, pos, state);
    }

    @Override
    public Component getDisplayName() {
        // Returns an empty component, so this provider supplies no title text for the menu.
        return Component.empty();
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory inventory, Player player) {
        // The access object ties the menu to the opening player's level and this forge's
        // worldPosition.
        return new AlloyForgeMenu(
            syncId,
            inventory,
            ContainerLevelAccess.create(player.level(), this.worldPosition)
        );
    }
}
