// Stand-in for the game's KeyBinding (class_304): a keyboard key and whether it is held.
package net.minecraft;

public class class_304 {
    private final int code;
    private boolean pressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.code = code;
    }

    public boolean method_1434() {
        return pressed;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }

    /**
     * This matches the key code only; the game matches the scancode when the key is unknown.
     */
    public boolean method_1417(class_11908 keyInput) {
        return keyInput.comp_4795() == code;
    }

    public record class_11900(class_2960 id) {
    }
}
