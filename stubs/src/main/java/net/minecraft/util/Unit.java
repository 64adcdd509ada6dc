// Stand-in for Minecraft.
package net.minecraft.util;

public enum Unit {
	INSTANCE
}
