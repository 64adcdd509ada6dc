// Stand-in for Minecraft.
package net.minecraft.client.renderer.special;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;

import net.minecraft.client.renderer.SubmitNodeCollector;

public interface NoDataSpecialModelRenderer extends SpecialModelRenderer<Void> {
	void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, int overlayCoords, boolean hasFoilType, int outlineColor);

	interface Unbaked extends SpecialModelRenderer.Unbaked {
		@Override
		NoDataSpecialModelRenderer bake(SpecialModelRenderer.BakingContext context);

		@Override
		MapCodec<? extends NoDataSpecialModelRenderer.Unbaked> type();
	}
}
