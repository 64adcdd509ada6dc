// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.Identifier;

public interface OrderedSubmitNodeCollector {
	<S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, RenderType renderType, int lightCoords, int overlayCoords, int outlineColor, Object crumblingOverlay);

	default <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, Identifier texture, int lightCoords, int overlayCoords, int outlineColor, Object crumblingOverlay) {
		this.submitModel(model, state, poseStack, model.renderType(texture), lightCoords, overlayCoords, outlineColor, crumblingOverlay);
	}

	void submitModelPart(ModelPart part, PoseStack poseStack, RenderType renderType, int lightCoords, int overlayCoords, Object sprite,
		boolean sheeted, boolean hasFoil, int tintColor, Object crumblingOverlay, int outlineColor);
}
