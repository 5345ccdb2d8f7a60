package drarivio.mobhealthbar;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Matrix4f;

/**
 * Draws the bars and their text in the world, on the matrix stack that renderHpBar moves to the
 * mob. The depth test decides whether what comes next is hidden behind the world or seen through it.
 */
public class GuiHelper {
    /**
     * Given as the light of every vertex and every string, so a bar is lit the same wherever the
     * mob stands.
     */
    private static final int FULL_BRIGHT = 15728880;
    /**
     * Shared by every later blit and drawString until it is switched again, so a caller that
     * disables it must enable it afterwards.
     */
    private static boolean depthTest = true;

    public static void bind(class_2960 texture) {
        class_310.method_1551().method_1531().method_4619(texture);
    }

    public static void enableDepthTest() {
        depthTest = true;
    }

    public static void disableDepthTest() {
        depthTest = false;
    }

    /**
     * In this game version blending belongs to the render layer, so there is nothing to switch here.
     */
    public static void disableBlend() {
    }

    /**
     * One quad from (x, y) to (x + width, y + height), showing the rectangle (u, v, width, height)
     * of a 256x256 texture, white and full bright.
     */
    public static void blit(class_4587 matrices, class_2960 texture, int x, int y, int u, int v, int width, int height) {
        Matrix4f matrix = matrices.method_23760().method_23761();
        class_4597.class_4598 consumers = class_310.method_1551().method_22940().method_23000();
        class_4588 buffer = consumers.method_73477(depthTest ? class_1921.method_23028(texture) : class_1921.method_23030(texture));
        // The sheet is 256 pixels each way: u 0 with width 60 gives u0 0 and u1 60/256 = 0.234375.
        float u0 = u / 256.0F, v0 = v / 256.0F, u1 = (u + width) / 256.0F, v1 = (v + height) / 256.0F;
        // The corners go round the rectangle, and v1 goes with the lower edge y + height, so the
        // image is not flipped.
        vertex(buffer, matrix, x, y + height, u0, v1);
        vertex(buffer, matrix, x + width, y + height, u1, v1);
        vertex(buffer, matrix, x + width, y, u1, v0);
        vertex(buffer, matrix, x, y, u0, v0);
        // Draws the batch now, under the depth setting chosen above, before a later call can
        // switch it.
        consumers.method_22993();
    }

    private static void vertex(class_4588 buffer, Matrix4f matrix, int x, int y, float u, float v) {
        buffer.method_22918(matrix, x, y, 0.0F).method_39415(0xFFFFFFFF).method_22913(u, v).method_60803(FULL_BRIGHT);
    }

    /**
     * A colour with no alpha byte, such as 0xFFFFFF, is drawn opaque.
     */
    public static void drawString(class_4587 matrices, class_327 font, String text, int x, int y, int color, boolean shadow) {
        // Only a zero alpha byte is replaced, so 0x80FFFFFF stays half transparent and a fully
        // transparent colour can't be asked for.
        if ((color & 0xFF000000) == 0) color |= 0xFF000000;
        class_4597.class_4598 consumers = class_310.method_1551().method_22940().method_23000();
        font.method_27521(text, x, y, color, shadow, matrices.method_23760().method_23761(), consumers, depthTest ? class_327.class_6415.field_33993 : class_327.class_6415.field_33994, 0, FULL_BRIGHT);
        consumers.method_22993();
    }
}
