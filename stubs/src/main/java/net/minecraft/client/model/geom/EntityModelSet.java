// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;
import org.joml.Vector3fc;

/** Bakes the model layers the game knows. */
public class EntityModelSet {
	public ModelPart bakeLayer(ModelLayerLocation layer) {
		// Only the trident layer exists here, as one box; Minecraft bakes every registered layer.
		if (!layer.equals(ModelLayers.TRIDENT)) {
			throw new IllegalArgumentException("No model for layer " + layer);
		}
		List<Vector3fc> corners = new ArrayList<>();
		for (int corner = 0; corner < 8; corner++) {
			corners.add(new Vector3f((corner & 1) == 0 ? -0.5F : 0.5F, (corner & 2) == 0 ? -2.0F : 2.5F, (corner & 4) == 0 ? -0.5F : 0.5F));
		}
		return new ModelPart(corners);
	}
}
