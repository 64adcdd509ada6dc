/*
 * Renders the emberite trident item through the special model renderer system, drawing the vanilla
 * trident geometry with a Nether-namespace texture. The nested Unbaked record is the data-free
 * serialized form: its unit codec decodes to a single instance, and bake builds the renderer from
 * the TRIDENT layer of the entity model set. submit draws the root part with the given light,
 * overlay, foil flag and outline colour, and getExtents reports the model's GUI bounds.
 */
package com.alex.extendedoresoverworld.client.renderer.special;

import com.alex.extendedoresoverworld.ExtendedOresOverworld;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;

import java.util.function.Consumer;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.object.projectile.TridentModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.special.NoDataSpecialModelRenderer;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.resources.Identifier;

import org.joml.Vector3fc;

public final class EmberiteTridentSpecialRenderer implements NoDataSpecialModelRenderer {
    public static final Identifier TEXTURE = ExtendedOresOverworld.namespacedId(
        ExtendedOresOverworld.NETHER_NAMESPACE,
        "textures/entity/trident/emberite_trident.png"
    );

    private final TridentModel model;

    public EmberiteTridentSpecialRenderer(TridentModel model) {
        this.model = model;
    }

    @Override
    public void submit(
        PoseStack poseStack,
        SubmitNodeCollector submitNodeCollector,
        int light,
        int overlay,
        boolean hasFoilType,
        int outlineColor
    ) {
        submitNodeCollector.submitModelPart(
            this.model.root(),
            poseStack,
            this.model.renderType(TEXTURE),
            light,
            overlay,
            null,
            false,
            hasFoilType,
            -1,
            null,
            outlineColor
        );
    }

    @Override
    public void getExtents(Consumer<Vector3fc> output) {
        // A fresh identity pose stack means the extents are measured in the model's untransformed
        // space.
        PoseStack poseStack = new PoseStack();
        this.model.root().getExtentsForGui(poseStack, output);
    }

    public record Unbaked() implements NoDataSpecialModelRenderer.Unbaked {
        /**
         * A unit codec carries no fields, so encoding writes nothing and decoding always returns
         * this one instance.
         */
        public static final MapCodec<EmberiteTridentSpecialRenderer.Unbaked> MAP_CODEC = MapCodec.unit(new EmberiteTridentSpecialRenderer.Unbaked());

        @Override
        public EmberiteTridentSpecialRenderer bake(SpecialModelRenderer.BakingContext context) {
            return new EmberiteTridentSpecialRenderer(new TridentModel(context.entityModelSet().bakeLayer(ModelLayers.TRIDENT)));
        }

        @Override
        public MapCodec<? extends NoDataSpecialModelRenderer.Unbaked> type() {
            return MAP_CODEC;
        }
    }
}
