// Stand-in for Minecraft.
package net.minecraft.client.model;

import java.util.function.Function;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.Identifier;

public abstract class Model<S> {
	protected final ModelPart root;
	private final Function<Identifier, RenderType> renderType;

	protected Model(ModelPart root, Function<Identifier, RenderType> renderType) {
		this.root = root;
		this.renderType = renderType;
	}

	public final RenderType renderType(Identifier texture) {
		return this.renderType.apply(texture);
	}

	public final ModelPart root() {
		return this.root;
	}
}
