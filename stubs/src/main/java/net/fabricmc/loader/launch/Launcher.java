// Stand-in for Fabric Loader: reads fabric.mod.json, bootstraps Mixin and starts the mod.
package net.fabricmc.loader.launch;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Launcher {
	private static final Map<String, List<String>> ENTRYPOINTS = new HashMap<>();
	private static ClassLoader loader;

	private Launcher() {
	}

	/** Arguments: {@code --client}, {@code --datagen}, then optionally a class whose main runs instead of the game. */
	public static void main(String[] args) throws Exception {
		List<String> rest = new ArrayList<>(Arrays.asList(args));
		boolean datagen = rest.remove("--datagen");
		boolean client = rest.remove("--client") | datagen;
		ClassLoader loader = boot(client);
		if (datagen) {
			Object generator = Class.forName("net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator", true, loader)
				.getConstructor().newInstance();
			call("fabric-datagen", "net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint", "onInitializeDataGenerator", generator);
			return;
		}
		String main = client ? "net.minecraft.client.main.Main" : "net.minecraft.server.Main";
		if (!rest.isEmpty() && !rest.get(0).startsWith("-")) {
			main = rest.remove(0);
		}
		Thread.currentThread().setContextClassLoader(loader);
		Class.forName(main, true, loader).getMethod("main", String[].class).invoke(null, (Object) rest.toArray(new String[0]));
	}

	/** Bootstraps Mixin and runs the main (and on the client side the client) entrypoints, once per JVM. */
	public static synchronized ClassLoader boot(boolean client) {
		if (loader != null) {
			return loader;
		}
		try {
			MixinBootstrap.init();
			for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
				readModJson(url);
			}
			MixinEnvironment.getDefaultEnvironment().setSide(client ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			loader = new TransformingClassLoader(Launcher.class.getClassLoader());
			call("main", "net.fabricmc.api.ModInitializer", "onInitialize");
			if (client) {
				call("client", "net.fabricmc.api.ClientModInitializer", "onInitializeClient");
			}
			return loader;
		} catch (Exception e) {
			throw new IllegalStateException("Launch failed", e);
		}
	}

	static ClassLoader loader() {
		return loader != null ? loader : Launcher.class.getClassLoader();
	}

	private static void readModJson(URL url) throws Exception {
		JsonObject json;
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			json = JsonParser.parseReader(reader).getAsJsonObject();
		}
		JsonObject entrypoints = json.getAsJsonObject("entrypoints");
		if (entrypoints != null) {
			for (String key : entrypoints.keySet()) {
				for (JsonElement name : entrypoints.getAsJsonArray(key)) {
					ENTRYPOINTS.computeIfAbsent(key, k -> new ArrayList<>()).add(name.getAsString());
				}
			}
		}
		if (json.has("mixins")) {
			for (JsonElement config : json.getAsJsonArray("mixins")) {
				Mixins.addConfiguration(config.getAsString());
			}
		}
	}

	/** Creates each entrypoint of the key through the loader and calls the interface's method on it. */
	private static void call(String key, String type, String method, Object... args) throws Exception {
		List<String> names = ENTRYPOINTS.getOrDefault(key, List.of());
		if (names.isEmpty()) {
			return;
		}
		Method target = Arrays.stream(Class.forName(type, true, loader).getMethods())
			.filter(m -> m.getName().equals(method)).findFirst().orElseThrow();
		for (String name : names) {
			target.invoke(Class.forName(name, true, loader).getDeclaredConstructor().newInstance(), args);
		}
	}
}
