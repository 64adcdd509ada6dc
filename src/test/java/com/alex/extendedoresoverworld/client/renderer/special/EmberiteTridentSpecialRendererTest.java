/*
 * Checks that the emberite trident's special item model loads under the nether namespace, and that
 * a single submit draws a model part with the emberite texture and the foil flag.
 * loadSpecialItemModels bakes the registered special model types against an empty EntityModelSet
 * and maps them by id.
 */
package com.alex.extendedoresoverworld.client.renderer.special;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.main.Main;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.SubmitNodeStorage;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

import org.junit.jupiter.api.Test;

class EmberiteTridentSpecialRendererTest {
	@Test
	void itemModelBakesAndSubmitsTridentPartWithEmberiteTexture() {
		EmberiteTridentSpecialRenderer renderer = assertInstanceOf(EmberiteTridentSpecialRenderer.class,
			Main.loadSpecialItemModels(new EntityModelSet()).get(Identifier.fromNamespaceAndPath("extended_ores_nether", "emberite_trident")));
		SubmitNodeStorage storage = new SubmitNodeStorage();
		// The arguments are packed light, no overlay, foil true and a final 0; the foil flag must
		// reach the submit unchanged.
		renderer.submit(new PoseStack(), storage, 0xF000F0, OverlayTexture.NO_OVERLAY, true, 0);
		SubmitNodeStorage.Submit submit = storage.submits.get(0);
		// Exactly one submit: here the glint rides on the same submit through its foil flag, while
		// the thrown renderer issues a second submit for it.
		assertEquals(1, storage.submits.size());
		assertInstanceOf(ModelPart.class, submit.model());
		assertEquals(new RenderType("entity_solid",
			Identifier.fromNamespaceAndPath("extended_ores_nether", "textures/entity/trident/emberite_trident.png")), submit.renderType());
		assertEquals(true, submit.foil());
	}
}
