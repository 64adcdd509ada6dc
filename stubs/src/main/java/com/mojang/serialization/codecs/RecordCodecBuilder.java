// Stand-in for DataFixerUpper, over Gson.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

/** One field of a record codec: how to read it and how to get it from the record. */
public record RecordCodecBuilder<O, F>(MapCodec<F> codec, Function<O, F> getter) {
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	public static final class Instance<O> {
		/**
		 * Only three-field groups exist here; DataFixerUpper's Instance groups up to sixteen
		 * fields.
		 */
		public <A, B, C> Group3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
			return new Group3<>(a, b, c);
		}
	}

	public record Group3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
		public MapCodec<O> apply(Instance<O> instance, Function3<A, B, C, O> constructor) {
			return MapCodec.of(
				object -> constructor.apply(this.a.codec.decode(object), this.b.codec.decode(object), this.c.codec.decode(object)),
				(value, object) -> {
					this.a.codec.encode(this.a.getter.apply(value), object);
					this.b.codec.encode(this.b.getter.apply(value), object);
					this.c.codec.encode(this.c.getter.apply(value), object);
				}
			);
		}
	}
}
