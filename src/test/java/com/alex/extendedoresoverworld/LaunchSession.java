package com.alex.extendedoresoverworld;

import net.fabricmc.loader.launch.Launcher;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Boots the stand-in launcher (client side) so the tests run in its transforming class loader. */
public class LaunchSession implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		Thread.currentThread().setContextClassLoader(Launcher.boot(true));
	}
}
