// Stand-in for Minecraft.
package net.minecraft.server;

/** The stand-in server's start: starts, ticks a few times and stops. */
public final class Main {
	private Main() {
	}

	public static void main(String[] args) {
		MinecraftServer server = new MinecraftServer();
		server.start();
		for (int tick = 0; tick < 3; tick++) {
			server.tickServer();
		}
		server.stop();
	}
}
