// Stand-in for the game's TextRenderer (class_327): every character is 6 pixels wide, and text drawn
// in the world is printed as a line with its colour and its position after the matrix.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_327 {
    public int method_1727(String text) {
        return text.length() * 6;
    }

    public void method_27521(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 vertexConsumers, class_6415 layerType, int backgroundColor, int light) {
        Vector3f at = matrix.transformPosition(x, y, 0.0F, new Vector3f());
        System.out.printf("world text \"%s\" #%08X at (%.3f, %.3f, %.3f) %s%n", text, color, at.x, at.y, at.z, layerType);
    }

    public enum class_6415 {
        field_33993("NORMAL"), field_33994("SEE_THROUGH");

        private final String name;

        class_6415(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
