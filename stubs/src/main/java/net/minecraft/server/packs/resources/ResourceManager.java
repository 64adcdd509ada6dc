// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Host: finds the JSON files of a data or assets folder in the class path's directories. */
public final class ResourceManager {
	public static final Logger LOGGER = LoggerFactory.getLogger("Minecraft");

	private ResourceManager() {
	}

	/** Every {@code <root>/<namespace>/<folder>/<path>.json}, by the id namespace:path. */
	public static Map<Identifier, JsonElement> listJson(String root, String folder) {
		Map<Identifier, JsonElement> files = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
		try {
			Enumeration<URL> roots = Thread.currentThread().getContextClassLoader().getResources(root);
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				// Class path entries inside jars are skipped, so only directory resources are
				// found.
				if (!url.getProtocol().equals("file")) {
					continue;
				}
				Path base = Path.of(url.toURI());
				try (Stream<Path> paths = Files.walk(base)) {
					paths.filter(path -> path.toString().endsWith(".json")).forEach(path -> {
						Path relative = base.relativize(path);
						String prefix = relative.getName(0) + "/" + folder + "/";
						String name = relative.toString().replace('\\', '/');
						if (relative.getNameCount() > 2 && name.startsWith(prefix)) {
							files.put(Identifier.fromNamespaceAndPath(relative.getName(0).toString(),
								name.substring(prefix.length(), name.length() - 5)), read(path));
						}
					});
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return files;
	}

	private static JsonElement read(Path path) {
		try (Reader reader = new InputStreamReader(Files.newInputStream(path), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
