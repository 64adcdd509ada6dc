/*
 * Draws every thrown trident entity and picks either the vanilla texture or an emberite texture
 * for each one. Each frame, extractRenderState copies the rotation, the foil flag and the variant
 * from the entity into a reusable State. submit then rotates the pose, queues the model with the
 * chosen texture, and queues a second glint pass when the foil flag is set. The variant depends on
 * whether the entity's weapon item is the mod's emberite trident.
 */
package com.alex.extendedoresoverworld.client.renderer.entity;

import com.alex.extendedoresoverworld.ExtendedOresOverworld;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.object.projectile.TridentModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.ThrownTridentRenderState;
import net.minecraft.client.renderer.feature.ItemFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;

public final class EmberiteThrownTridentRenderer extends EntityRenderer<ThrownTrident, EmberiteThrownTridentRenderer.State> {
    private static final Identifier VANILLA_TEXTURE = Identifier.withDefaultNamespace("textures/entity/trident/trident.png");
    /**
     * Uses the same Nether-namespace path as the item special renderer.
     */
    private static final Identifier EMBERITE_TEXTURE = ExtendedOresOverworld.namespacedId(
        ExtendedOresOverworld.NETHER_NAMESPACE,
        "textures/entity/trident/emberite_trident.png"
    );

    private final TridentModel model;

    public EmberiteThrownTridentRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Both variants share the vanilla trident layer, so their geometry is identical and only
        // the texture differs.
        this.model = new TridentModel(context.bakeLayer(ModelLayers.TRIDENT));
    }

    @Override
    public void submit(State state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraRenderState) {
        // The switch over Variant must be exhaustive, so adding a constant without a case here
        // fails compilation.
        Identifier texture = switch (state.variant) {
            case EMBERITE -> EMBERITE_TEXTURE;
            case VANILLA -> VANILLA_TEXTURE;
        };

        poseStack.pushPose();
        // Example: yRot 0 and xRot 0 give a rotation of -90 degrees about Y followed by 90 degrees
        // about Z.
        poseStack.mulPose(Axis.YP.rotationDegrees(state.yRot - 90.0F));
        poseStack.mulPose(Axis.ZP.rotationDegrees(state.xRot + 90.0F));

        submitNodeCollector.order(0).submitModel(
            model,
            Unit.INSTANCE,
            poseStack,
            texture,
            state.lightCoords,
            OverlayTexture.NO_OVERLAY,
            state.outlineColor,
            null
        );
        // Order 1 places the glint pass after the base model at order 0, and it uses a foil render
        // type derived from the same texture.
        if (state.isFoil) {
            submitNodeCollector.order(1).submitModel(
                model,
                Unit.INSTANCE,
                poseStack,
                ItemFeatureRenderer.getFoilRenderType(model.renderType(texture), false),
                state.lightCoords,
                OverlayTexture.NO_OVERLAY,
                state.outlineColor,
                null
            );
        }

        // The pose is popped before super.submit, so the parent's own submissions use the
        // unrotated pose.
        poseStack.popPose();
        super.submit(state, poseStack, submitNodeCollector, cameraRenderState);
    }

    @Override
    public State createRenderState() {
        return new State();
    }

    @Override
    public void extractRenderState(ThrownTrident entity, State state, float partialTickProgress) {
        super.extractRenderState(entity, state, partialTickProgress);
        state.yRot = entity.getYRot(partialTickProgress);
        state.xRot = entity.getXRot(partialTickProgress);
        state.isFoil = entity.isFoil();
        // Compares item identity, so any other item, including the vanilla trident, falls back to
        // VANILLA.
        if (entity.getWeaponItem().getItem() == ExtendedOresOverworldItems.EMBERITE_TRIDENT) {
            state.variant = Variant.EMBERITE;
        } else {
            state.variant = Variant.VANILLA;
        }
    }

    public static final class State extends ThrownTridentRenderState {
        /**
         * Starts as VANILLA; extractRenderState overwrites it on every call.
         */
        Variant variant = Variant.VANILLA;
    }

    private enum Variant {
        VANILLA,
        EMBERITE
    }
}
