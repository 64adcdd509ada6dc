// Stand-in for DataFixerUpper, over Gson.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Decodes a value from JSON and encodes it back; a decoding error is a JsonParseException. */
public interface Codec<A> {
	/**
	 * Decoding goes through Gson, so a numeric string "5" or a one-element array [5] reads as 5,
	 * which DataFixerUpper's JSON decoding rejects.
	 */
	Codec<Long> LONG = of(JsonElement::getAsLong, JsonPrimitive::new);
	Codec<Integer> INT = of(JsonElement::getAsInt, JsonPrimitive::new);
	Codec<String> STRING = of(JsonElement::getAsString, JsonPrimitive::new);

	/**
	 * DataFixerUpper reports a bad input as an error DataResult rather than throwing as here.
	 */
	A decode(JsonElement json);

	JsonElement encode(A value);

	static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
		return new Codec<>() {
			@Override
			public A decode(JsonElement json) {
				try {
					return decoder.apply(json);
				} catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
					throw new JsonParseException("Not a valid value: " + json, e);
				}
			}

			@Override
			public JsonElement encode(A value) {
				return encoder.apply(value);
			}
		};
	}

	default Codec<List<A>> listOf() {
		return of(json -> {
			List<A> list = new ArrayList<>();
			json.getAsJsonArray().forEach(element -> list.add(this.decode(element)));
			return list;
		}, list -> {
			JsonArray array = new JsonArray();
			list.forEach(value -> array.add(this.encode(value)));
			return array;
		});
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return of(json -> to.apply(this.decode(json)), value -> this.encode(from.apply(value)));
	}

	default MapCodec<A> fieldOf(String name) {
		return MapCodec.of(object -> {
			if (!object.has(name)) {
				throw new JsonParseException("No key " + name + " in " + object);
			}
			return this.decode(object.get(name));
		}, (value, object) -> object.add(name, this.encode(value)));
	}

	static JsonObject object(JsonElement json) {
		if (!json.isJsonObject()) {
			throw new JsonParseException("Not an object: " + json);
		}
		return json.getAsJsonObject();
	}
}
