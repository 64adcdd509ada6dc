// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;

/** Records what is submitted for drawing, with its order; it draws nothing. */
public class SubmitNodeStorage implements SubmitNodeCollector {
	public final List<Submit> submits;
	private final int order;

	public SubmitNodeStorage() {
		this(0, new ArrayList<>());
	}

	private SubmitNodeStorage(int order, List<Submit> submits) {
		this.order = order;
		this.submits = submits;
	}

	@Override
	public OrderedSubmitNodeCollector order(int order) {
		return new SubmitNodeStorage(order, this.submits);
	}

	@Override
	public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, RenderType renderType, int lightCoords, int overlayCoords, int outlineColor, Object crumblingOverlay) {
		this.submits.add(new Submit(this.order, model, renderType, false));
	}

	@Override
	public void submitModelPart(ModelPart part, PoseStack poseStack, RenderType renderType, int lightCoords, int overlayCoords, Object sprite,
		boolean sheeted, boolean hasFoil, int tintColor, Object crumblingOverlay, int outlineColor) {
		this.submits.add(new Submit(this.order, part, renderType, hasFoil));
	}

	/** One submitted model or part, with its render type and whether a glint was asked for. */
	public record Submit(int order, Object model, RenderType renderType, boolean foil) {
	}
}
