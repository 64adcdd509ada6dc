// Stand-in for Minecraft: plain, only what the mod calls.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
	public int lightCoords;
	public int outlineColor;
}
