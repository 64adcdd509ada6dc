// Stand-in for Minecraft: plain, only what the mod calls.
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {
}
