// Stand-in for the game's com.mojang.blaze3d.pipeline.RenderPipeline: only named as a type here,
// since nothing is rendered.
package com.mojang.blaze3d.pipeline;

public final class RenderPipeline {
}
