// Stand-in for Minecraft.
package com.mojang.math;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Minecraft's Axis also has a radians method.
 */
@FunctionalInterface
public interface Axis {
	Axis YP = degrees -> new Quaternionf().rotationAxis((float) Math.toRadians(degrees), new Vector3f(0, 1, 0));
	Axis ZP = degrees -> new Quaternionf().rotationAxis((float) Math.toRadians(degrees), new Vector3f(0, 0, 1));

	Quaternionf rotationDegrees(float degrees);
}
