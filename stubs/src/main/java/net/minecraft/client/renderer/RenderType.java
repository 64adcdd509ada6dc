// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.resources.Identifier;

/** How a model is drawn: a named type and its texture. */
public record RenderType(String name, Identifier texture) {
}
