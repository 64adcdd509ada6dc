// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public final class ExtraCodecs {
	private ExtraCodecs() {
	}

	/** Ids to values, filled in by whoever registers a value. */
	public static final class LateBoundIdMapper<I, V> {
		private final Map<I, V> values = new HashMap<>();

		public LateBoundIdMapper<I, V> put(I id, V value) {
			this.values.put(id, value);
			return this;
		}

		public V getValue(I id) {
			return this.values.get(id);
		}
	}
}
