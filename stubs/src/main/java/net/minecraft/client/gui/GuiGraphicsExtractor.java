// Stand-in for Minecraft.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/** Records each blit and text call; it draws nothing. */
public class GuiGraphicsExtractor {
	public final List<Object> drawn = new ArrayList<>();

	public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		this.drawn.add(new Blit(pipeline, texture, x, y, u, v, width, height, textureWidth, textureHeight));
	}

	public void text(Font font, Component text, int x, int y, int color) {
		this.drawn.add(new Text(text, x, y, color));
	}

	public record Blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	public record Text(Component text, int x, int y, int color) {
	}
}
