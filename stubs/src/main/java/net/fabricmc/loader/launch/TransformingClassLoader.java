// Stand-in for Fabric Loader: loads the mod and the game classes through Mixin's transformer.
package net.fabricmc.loader.launch;

import java.io.IOException;
import java.io.InputStream;

class TransformingClassLoader extends ClassLoader {
	private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.",
		"org.objectweb.asm.", "com.google.", "org.slf4j.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "junit.",
		"org.jetbrains.", "org.joml.", "net.fabricmc.loader."};

	TransformingClassLoader(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		for (String prefix : PARENT_FIRST) {
			if (name.startsWith(prefix)) {
				return super.loadClass(name, resolve);
			}
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> type = findLoadedClass(name);
			if (type == null) {
				byte[] bytes = MixinServiceLauncher.transformer().transformClassBytes(name, name, read(name));
				if (bytes == null) {
					throw new ClassNotFoundException(name);
				}
				type = defineClass(name, bytes, 0, bytes.length);
			}
			if (resolve) {
				resolveClass(type);
			}
			return type;
		}
	}

	/** The unmodified bytes, or null when the class is not on the class path (Mixin may then generate it). */
	private byte[] read(String name) throws ClassNotFoundException {
		try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}
}
