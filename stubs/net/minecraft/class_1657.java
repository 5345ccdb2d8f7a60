// Stand-in for the game's PlayerEntity (class_1657): eyes at 1.62.
package net.minecraft;

public abstract class class_1657 extends class_11890 {
    protected class_1657(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected float getEyeHeight() {
        return 1.62F;
    }
}
