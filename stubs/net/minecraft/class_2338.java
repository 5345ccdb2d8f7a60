// Stand-in for the game's BlockPos (class_2338).
package net.minecraft;

public class class_2338 {
    final int x, y, z;

    private class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_2338 method_49638(class_2374 pos) {
        return new class_2338((int) Math.floor(pos.method_10216()), (int) Math.floor(pos.method_10214()), (int) Math.floor(pos.method_10215()));
    }
}
