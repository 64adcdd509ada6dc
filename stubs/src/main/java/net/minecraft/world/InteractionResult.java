// Stand-in for Minecraft: plain, only what the mod calls.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS,
	CONSUME,
	PASS,
	FAIL
}
