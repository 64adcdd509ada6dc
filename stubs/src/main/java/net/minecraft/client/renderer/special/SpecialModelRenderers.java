// Stand-in for Minecraft.
package net.minecraft.client.renderer.special;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.resources.Identifier;
import net.minecraft.util.ExtraCodecs;

public final class SpecialModelRenderers {
	/**
	 * Starts empty; Minecraft's bootstrap adds the vanilla special model types, and this stub adds
	 * none.
	 */
	private static final ExtraCodecs.LateBoundIdMapper<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked>> ID_MAPPER = new ExtraCodecs.LateBoundIdMapper<>();

	private SpecialModelRenderers() {
	}

	/** Host: decodes a special model object through the codec its type names. */
	public static SpecialModelRenderer.Unbaked decode(JsonObject object) {
		Identifier type = Identifier.parse(Codec.STRING.fieldOf("type").decode(object));
		MapCodec<? extends SpecialModelRenderer.Unbaked> codec = ID_MAPPER.getValue(type);
		if (codec == null) {
			throw new JsonParseException("Unknown special model type " + type);
		}
		return codec.decode(object);
	}
}
