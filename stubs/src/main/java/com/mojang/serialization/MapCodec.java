// Stand-in for DataFixerUpper, over Gson.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiConsumer;
import java.util.function.Function;

/** Decodes a value from the fields of a JSON object and writes it back into one. */
public interface MapCodec<A> {
	A decode(JsonObject object);

	void encode(A value, JsonObject object);

	static <A> MapCodec<A> of(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
		return new MapCodec<>() {
			@Override
			public A decode(JsonObject object) {
				return decoder.apply(object);
			}

			@Override
			public void encode(A value, JsonObject object) {
				encoder.accept(value, object);
			}
		};
	}

	static <A> MapCodec<A> unit(A value) {
		return of(object -> value, (unused, object) -> {
		});
	}

	default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this, getter);
	}

	/**
	 * A non-object input throws here; DataFixerUpper returns an error DataResult for it.
	 */
	default Codec<A> codec() {
		return Codec.of(json -> this.decode(Codec.object(json)), value -> {
			JsonObject object = new JsonObject();
			this.encode(value, object);
			return object;
		});
	}
}
