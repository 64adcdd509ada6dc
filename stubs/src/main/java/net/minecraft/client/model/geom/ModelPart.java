// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.function.Consumer;

import org.joml.Vector3f;
import org.joml.Vector3fc;

/** A baked model part, kept as the corners of its box. */
public final class ModelPart {
	private final List<Vector3fc> corners;

	public ModelPart(List<Vector3fc> corners) {
		this.corners = corners;
	}

	/** Each corner, moved by the pose. */
	public void getExtentsForGui(PoseStack poseStack, Consumer<Vector3fc> output) {
		for (Vector3fc corner : this.corners) {
			output.accept(poseStack.pose().transformPosition(corner, new Vector3f()));
		}
	}
}
