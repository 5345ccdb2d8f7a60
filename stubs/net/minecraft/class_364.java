// Stand-in for the game's Element (class_364): focus, clicks and keys, all with defaults.
package net.minecraft;

public interface class_364 {
    default void method_25365(boolean focused) {
    }

    default boolean method_25370() {
        return false;
    }

    default boolean method_25402(class_11909 click, boolean doubled) {
        return false;
    }

    default boolean method_25404(class_11908 keyInput) {
        return false;
    }
}
