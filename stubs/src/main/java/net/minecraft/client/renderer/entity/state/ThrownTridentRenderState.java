// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;

public class ThrownTridentRenderState extends EntityRenderState {
	public float yRot;
	public float xRot;
	public boolean isFoil;
}
