// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public final class RenderPipelines {
	public static final RenderPipeline GUI_TEXTURED = new RenderPipeline("pipeline/gui_textured");

	private RenderPipelines() {
	}
}
