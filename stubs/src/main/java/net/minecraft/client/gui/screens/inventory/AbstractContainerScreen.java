// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	protected int imageWidth = 176;
	protected int imageHeight = 166;
	protected int titleLabelX = 8;
	protected int titleLabelY = 6;
	protected final Component playerInventoryTitle;
	protected int inventoryLabelX = 8;
	protected int inventoryLabelY = this.imageHeight - 94;
	protected final T menu;
	protected int leftPos;
	protected int topPos;

	protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.menu = menu;
		// The inventory argument goes unused here, while Minecraft reads this title from it, which
		// gives the same translation key.
		this.playerInventoryTitle = Component.translatable("container.inventory");
	}

	@Override
	protected void init() {
		this.leftPos = (this.width - this.imageWidth) / 2;
		this.topPos = (this.height - this.imageHeight) / 2;
	}

	@Override
	public T getMenu() {
		return this.menu;
	}

	protected abstract void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick);

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(this.font, this.title, this.titleLabelX, this.titleLabelY, 0x404040);
		guiGraphics.text(this.font, this.playerInventoryTitle, this.inventoryLabelX, this.inventoryLabelY, 0x404040);
	}

	/** Host: the background, then the labels, as one frame does. */
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		this.extractBackground(guiGraphics, mouseX, mouseY, partialTick);
		this.extractLabels(guiGraphics, mouseX, mouseY);
	}
}
