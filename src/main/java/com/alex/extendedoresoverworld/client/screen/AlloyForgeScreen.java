/*
 * Draws the alloy forge menu by copying a panel-sized region of the vanilla anvil texture behind
 * it and printing only the player inventory label.
 */
package com.alex.extendedoresoverworld.client.screen;

import com.alex.extendedoresoverworld.menu.AlloyForgeMenu;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public final class AlloyForgeScreen extends AbstractContainerScreen<AlloyForgeMenu> {
    private static final Identifier ANVIL_TEXTURE = Identifier.withDefaultNamespace("textures/gui/container/anvil.png");
    /**
     * Colour passed to the label text call, written as a hexadecimal RGB value.
     */
    private static final int LABEL_COLOR = 0x404040;

    public AlloyForgeScreen(AlloyForgeMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Copies an imageWidth by imageHeight region, starting at texture coordinate 0,0 of a 256
        // by 256 sheet, to the panel's top-left corner at leftPos and topPos.
        guiGraphics.blit(
                RenderPipelines.GUI_TEXTURED,
                ANVIL_TEXTURE,
                leftPos,
                topPos,
                0.0F,
                0.0F,
                imageWidth,
                imageHeight,
                256,
                256
        );
    }

    @Override
    protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
        // This override does not call super, so only the inventory title is drawn and the screen
        // title is left out.
        guiGraphics.text(font, playerInventoryTitle, inventoryLabelX, inventoryLabelY, LABEL_COLOR);
    }
}
