/*
 * A two-input alloying menu: the inputs accept only items tagged as alloy forge ingots, and a
 * third slot shows the output. Any change to the inputs notifies slotsChanged, which calls
 * createResult to look up an alloying recipe and place its assembled output in the result slot.
 * This happens only on a server level; on a client level the result is just cleared. Taking the
 * output consumes one item from each input and rebuilds the result. quickMoveStack routes
 * shift-clicks between the forge and the player inventory, and closing the menu hands the inputs
 * back to the player.
 */
package com.alex.extendedoresoverworld.menu;

import com.alex.extendedoresoverworld.ExtendedOresOverworldTags;
import com.alex.extendedoresoverworld.recipe.AlloyingRecipe;
import com.alex.extendedoresoverworld.recipe.AlloyingRecipeInput;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldBlocks;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldMenus;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldRecipes;

import java.util.Optional;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;

public final class AlloyForgeMenu extends AbstractContainerMenu {
    /**
     * The slot indices follow the order in which addSlot is called: inputs at 0 and 1, the result
     * at 2, then the 36 standard player slots at 3 to 38. PLAYER_INVENTORY_END is the exclusive
     * bound used by moveItemStackTo.
     */
    private static final int LEFT_INPUT_SLOT = 0;
    private static final int RIGHT_INPUT_SLOT = 1;
    private static final int RESULT_SLOT = 2;
    private static final int PLAYER_INVENTORY_START = 3;
    private static final int PLAYER_INVENTORY_END = 39;

    private final ContainerLevelAccess access;
    private final Level level;
    /**
     * Overriding setChanged lets any edit to the inputs, including removeItem in onTake, trigger a
     * fresh result lookup through slotsChanged.
     */
    private final Container inputSlots = new SimpleContainer(2) {
        @Override
        public void setChanged() {
            super.setChanged();
            AlloyForgeMenu.this.slotsChanged(this);
        }
    };
    private final ResultContainer resultSlots = new ResultContainer();
    /**
     * Null whenever no recipe matches. The result slot's mayPickup checks it.
     */
    private RecipeHolder<AlloyingRecipe> selectedRecipe;

    public AlloyForgeMenu(int containerId, Inventory inventory) {
        // Used where there is no block context. The NULL access runs none of the execute
        // callbacks, so no sound plays and the inputs are not cleared on close.
        this(containerId, inventory, ContainerLevelAccess.NULL);
    }

    public AlloyForgeMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(ExtendedOresOverworldMenus.ALLOY_FORGE, containerId);
        this.access = access;
        this.level = inventory.player.level();

        this.addSlot(new IngotSlot(this.inputSlots, LEFT_INPUT_SLOT, 27, 47));
        this.addSlot(new IngotSlot(this.inputSlots, RIGHT_INPUT_SLOT, 76, 47));
        this.addSlot(new Slot(this.resultSlots, 0, 134, 47) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }

            @Override
            public boolean mayPickup(Player player) {
                // The output can be taken only while a recipe matches and the slot actually holds
                // the assembled stack.
                return AlloyForgeMenu.this.selectedRecipe != null && this.hasItem();
            }

            @Override
            public void onTake(Player player, ItemStack stack) {
                stack.onCraftedBy(player, stack.getCount());
                // Exactly one item is taken from each input, whatever the stack sizes. For
                // example, inputs of 5 and 3 become 4 and 2, and the createResult call below then
                // shows a new output if they still match.
                AlloyForgeMenu.this.inputSlots.removeItem(LEFT_INPUT_SLOT, 1);
                AlloyForgeMenu.this.inputSlots.removeItem(RIGHT_INPUT_SLOT, 1);
                // Smithing table use sound
                access.execute((level, pos) -> {
                    level.levelEvent(1044, pos, 0);
                });
                AlloyForgeMenu.this.createResult();
                super.onTake(player, stack);
            }
        });

        this.addStandardInventorySlots(inventory, 8, 84);
        this.addDataSlot(DataSlot.standalone());
    }

    @Override
    public void slotsChanged(Container container) {
        super.slotsChanged(container);
        // Only input edits rebuild the result. Changes to the result container itself do not,
        // which avoids a loop when createResult writes into it.
        if (container == this.inputSlots) {
            this.createResult();
        }
    }

    private void createResult() {
        // Clearing first means that stale output and a stale recipe never remain after an empty
        // input or a failed lookup.
        this.selectedRecipe = null;
        this.resultSlots.setItem(0, ItemStack.EMPTY);
        this.resultSlots.setRecipeUsed(null);

        ItemStack left = this.inputSlots.getItem(LEFT_INPUT_SLOT);
        ItemStack right = this.inputSlots.getItem(RIGHT_INPUT_SLOT);
        // An empty input or a non-server level ends here, with the result left empty but changes
        // still broadcast.
        if (left.isEmpty() || right.isEmpty() || !(this.level instanceof ServerLevel serverLevel)) {
            this.broadcastChanges();
            return;
        }

        AlloyingRecipeInput input = new AlloyingRecipeInput(left, right);
        Optional<RecipeHolder<AlloyingRecipe>> recipe = serverLevel.recipeAccess()
                .getRecipeFor(ExtendedOresOverworldRecipes.ALLOYING_TYPE, input, serverLevel);
        recipe.ifPresent(holder -> {
            this.selectedRecipe = holder;
            this.resultSlots.setRecipeUsed(holder);
            this.resultSlots.setItem(0, holder.value().assemble(input));
        });
        this.broadcastChanges();
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        ItemStack original = ItemStack.EMPTY;
        Slot slot = this.slots.get(index);
        if (slot == null || !slot.hasItem()) {
            return ItemStack.EMPTY;
        }

        ItemStack stack = slot.getItem();
        original = stack.copy();
        if (index == RESULT_SLOT) {
            // The output goes into the player inventory, filling from the last slot backwards.
            if (!this.moveItemStackTo(stack, PLAYER_INVENTORY_START, PLAYER_INVENTORY_END, true)) {
                return ItemStack.EMPTY;
            }
        } else if (index == LEFT_INPUT_SLOT || index == RIGHT_INPUT_SLOT) {
            if (!this.moveItemStackTo(stack, PLAYER_INVENTORY_START, PLAYER_INVENTORY_END, false)) {
                return ItemStack.EMPTY;
            }
        } else if (isAlloyForgeIngot(stack)) {
            // A tagged ingot from the player inventory goes only into slots 0 and 1, because
            // RESULT_SLOT is the exclusive upper bound.
            if (!this.moveItemStackTo(stack, LEFT_INPUT_SLOT, RESULT_SLOT, false)) {
                return ItemStack.EMPTY;
            }
        } else {
            // Untagged items from the player inventory are not moved.
            return ItemStack.EMPTY;
        }

        if (stack.isEmpty()) {
            slot.setByPlayer(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }

        // If nothing moved, returning EMPTY tells the caller to stop repeating the quick move.
        if (stack.getCount() == original.getCount()) {
            return ItemStack.EMPTY;
        }
        // Taken after the slot was emptied, so the result onTake rebuilds stays in the slot.
        slot.onTake(player, stack);
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        // The menu stays valid only while the access position still holds the ALLOY_FORGE block
        // and the player passes the base class range check.
        return stillValid(this.access, player, ExtendedOresOverworldBlocks.ALLOY_FORGE);
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        // Only the inputs are returned to the player. The result is a preview rebuilt from them,
        // so it is not handed out.
        this.access.execute((level, pos) -> this.clearContainer(player, this.inputSlots));
    }

    private static boolean isAlloyForgeIngot(ItemStack stack) {
        // Empty stacks never count, so an empty stack is not tested against the ALLOY_FORGE_INGOTS
        // tag.
        return !stack.isEmpty() && stack.typeHolder().is(ExtendedOresOverworldTags.ALLOY_FORGE_INGOTS);
    }

    private static final class IngotSlot extends Slot {
        private IngotSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        @Override
        public boolean mayPlace(ItemStack stack) {
            // Placement into either input is limited to the same tag that quickMoveStack uses for
            // routing.
            return isAlloyForgeIngot(stack);
        }
    }
}
