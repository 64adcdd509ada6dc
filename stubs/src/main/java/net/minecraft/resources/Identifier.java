// Stand-in for Minecraft.
package net.minecraft.resources;

public final class Identifier {
	private final String namespace;
	private final String path;

	private Identifier(String namespace, String path) {
		if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9/._-]+")) {
			throw new IllegalArgumentException("Non [a-z0-9/._-] character in identifier: " + namespace + ":" + path);
		}
		this.namespace = namespace;
		this.path = path;
	}

	public static Identifier fromNamespaceAndPath(String namespace, String path) {
		return new Identifier(namespace, path);
	}

	public static Identifier withDefaultNamespace(String path) {
		return new Identifier("minecraft", path);
	}

	/** "ns:path", or "path" in the minecraft namespace. */
	public static Identifier parse(String id) {
		// An empty namespace, as in ":stone", throws here, where Minecraft reads it as
		// minecraft:stone.
		int colon = id.indexOf(':');
		return colon < 0 ? withDefaultNamespace(id) : new Identifier(id.substring(0, colon), id.substring(colon + 1));
	}

	public String getNamespace() {
		return this.namespace;
	}

	public String getPath() {
		return this.path;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Identifier id && id.namespace.equals(this.namespace) && id.path.equals(this.path);
	}

	@Override
	public int hashCode() {
		return 31 * this.namespace.hashCode() + this.path.hashCode();
	}

	@Override
	public String toString() {
		return this.namespace + ":" + this.path;
	}
}
