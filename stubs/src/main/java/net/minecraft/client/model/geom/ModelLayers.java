// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public final class ModelLayers {
	public static final ModelLayerLocation TRIDENT = new ModelLayerLocation(Identifier.withDefaultNamespace("trident"), "main");

	private ModelLayers() {
	}
}
