/*
 * Opens the alloy forge screen the way the client does and checks what one frame extracts: the
 * background blit, then the inventory label, and nothing else.
 */
package com.alex.extendedoresoverworld.client.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldMenus;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class AlloyForgeScreenTest {
	@Test
	void openedForgeDrawsAnvilBackgroundAndInventoryTitle() {
		Player player = new Player(new ClientLevel(Level.OVERWORLD));
		AlloyForgeScreen screen = assertInstanceOf(AlloyForgeScreen.class,
			MenuScreens.create(ExtendedOresOverworldMenus.ALLOY_FORGE, 1, player.getInventory(), Component.literal("Forge")));
		// With a 400x300 window the 176x166 panel is centred at left (400 - 176) / 2 = 112 and top
		// (300 - 166) / 2 = 67, the position of the blit below.
		screen.init(400, 300);
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		// With the mouse at 0,0 and partial tick 0, the drawn list holds the vanilla anvil texture
		// blitted from u,v 0,0 with a 256x256 sheet size, then the inventory label in colour
		// 0x404040. Label coordinates are relative to the panel. The "Forge" title passed to
		// create is not among the drawn items.
		screen.extractRenderState(graphics, 0, 0, 0.0F);
		// 176x166 centred in 400x300; the inventory label sits at (8, 166 - 94).
		assertEquals(List.of(
			new GuiGraphicsExtractor.Blit(RenderPipelines.GUI_TEXTURED, Identifier.withDefaultNamespace("textures/gui/container/anvil.png"),
				112, 67, 0.0F, 0.0F, 176, 166, 256, 256),
			new GuiGraphicsExtractor.Text(Component.translatable("container.inventory"), 8, 72, 0x404040)
		), graphics.drawn);
	}
}
