// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionfc;

public class PoseStack {
	private final Deque<Matrix4f> poses = new ArrayDeque<>();

	public PoseStack() {
		this.poses.push(new Matrix4f());
	}

	public void pushPose() {
		this.poses.push(new Matrix4f(this.poses.peek()));
	}

	public void popPose() {
		this.poses.pop();
	}

	/**
	 * Keeps no normal matrix, which Minecraft's mulPose also rotates.
	 */
	public void mulPose(Quaternionfc rotation) {
		this.poses.peek().rotate(rotation);
	}

	public Matrix4f pose() {
		return this.poses.peek();
	}
}
