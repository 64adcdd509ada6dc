// Stand-in for Minecraft.
package net.minecraft.client.renderer.feature;

import net.minecraft.client.renderer.RenderType;

public final class ItemFeatureRenderer {
	private ItemFeatureRenderer() {
	}

	/** The glint drawn over the given render type's texture. */
	public static RenderType getFoilRenderType(RenderType renderType, boolean sheeted) {
		return new RenderType("glint", renderType.texture());
	}
}
