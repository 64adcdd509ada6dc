// Stand-in for Minecraft: plain, only what the mod calls.
package net.minecraft.client.renderer;

public interface SubmitNodeCollector extends OrderedSubmitNodeCollector {
	OrderedSubmitNodeCollector order(int order);
}
