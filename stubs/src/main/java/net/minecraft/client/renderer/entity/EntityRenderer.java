// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
	public static final int FULL_BRIGHT = 0xF000F0;

	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract S createRenderState();

	public void extractRenderState(T entity, S state, float partialTick) {
		// Light is always full brightness here; Minecraft computes it from the light at the
		// entity.
		state.lightCoords = FULL_BRIGHT;
		state.outlineColor = 0;
	}

	public void submit(S state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraRenderState) {
	}

	/** Host: a fresh state filled from the entity. */
	public final S createRenderState(T entity, float partialTick) {
		S state = this.createRenderState();
		this.extractRenderState(entity, state, partialTick);
		return state;
	}
}
