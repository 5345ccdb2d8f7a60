// Stand-in for the game's BlockHitResult (class_3965): the stand-in world has no blocks, so every
// block hit result is a miss.
package net.minecraft;

public class class_3965 extends class_239 {
    private class_3965(class_243 pos) {
        super(pos);
    }

    public static class_3965 method_17778(class_243 pos, class_2350 side, class_2338 blockPos) {
        return new class_3965(pos);
    }

    @Override
    public class_240 method_17783() {
        return class_240.field_1333;
    }
}
