// Stand-in for the game's DrawContext (class_332): prints one line for each texture and text drawn
// on the screen.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import org.joml.Matrix3x2fStack;

public class class_332 {
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    /**
     * The matrix stack and the texture size are ignored, so the printed position is untransformed,
     * while the game applies both.
     */
    public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        System.out.printf("gui texture %s at %d,%d size %dx%d from %d,%d%n", texture, x, y, width, height, (int) u, (int) v);
    }

    public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        System.out.printf("gui text \"%s\" at %d,%d #%08X%n", text, x, y, color);
    }

    public void method_25303(class_327 font, String text, int x, int y, int color) {
        method_51433(font, text, x, y, color, true);
    }

    public void method_71048() {
    }
}
