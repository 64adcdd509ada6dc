// Stand-in for Minecraft: plain, only what the mod calls.
package net.minecraft.util.datafix;

public enum DataFixTypes {
	LEVEL
}
