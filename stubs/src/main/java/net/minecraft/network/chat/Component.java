// Stand-in for Minecraft.
package net.minecraft.network.chat;

/** Text: a translation key, or a literal string. */
public record Component(String key, boolean literal) {
	public static Component translatable(String key) {
		return new Component(key, false);
	}

	public static Component literal(String text) {
		return new Component(text, true);
	}

	public static Component empty() {
		return literal("");
	}

	public String getString() {
		return this.key;
	}
}
