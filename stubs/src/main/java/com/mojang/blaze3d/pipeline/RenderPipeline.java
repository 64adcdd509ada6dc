// Stand-in for Minecraft: plain, only what the mod calls.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String location) {
}
