// Stand-in for the game's VertexConsumerProvider (class_4597) and its Immediate (class_4598): the
// vertices are kept until draw, which prints each quad with its layer, texture rectangle (u, v from
// 0 to 1) and corners after the matrix.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface class_4597 {
    class_4588 method_73477(class_1921 layer);

    class class_4598 implements class_4597 {
        private final List<String> quads = new ArrayList<>();

        @Override
        public class_4588 method_73477(class_1921 layer) {
            return new class_4588() {
                private final List<Vector3f> corners = new ArrayList<>();
                private final List<float[]> uvs = new ArrayList<>();

                @Override
                public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
                    corners.add(matrix.transformPosition(x, y, z, new Vector3f()));
                    return this;
                }

                @Override
                public class_4588 method_39415(int argb) {
                    return this;
                }

                @Override
                public class_4588 method_22913(float u, float v) {
                    uvs.add(new float[] {u, v});
                    if (uvs.size() == 4) {
                        float u0 = 1, v0 = 1, u1 = 0, v1 = 0;
                        for (float[] uv : uvs) {
                            u0 = Math.min(u0, uv[0]);
                            v0 = Math.min(v0, uv[1]);
                            u1 = Math.max(u1, uv[0]);
                            v1 = Math.max(v1, uv[1]);
                        }
                        StringBuilder line = new StringBuilder("quad " + layer + " uv " + u0 + "," + v0 + "-" + u1 + "," + v1);
                        for (Vector3f c : corners) line.append(String.format(" (%.3f, %.3f, %.3f)", c.x, c.y, c.z));
                        quads.add(line.toString());
                        corners.clear();
                        uvs.clear();
                    }
                    return this;
                }

                @Override
                public class_4588 method_60803(int light) {
                    return this;
                }
            };
        }

        /**
         * Prints and clears the quads where the game's Immediate draws its buffers.
         */
        public void method_22993() {
            quads.forEach(System.out::println);
            quads.clear();
        }
    }
}
