// Stand-in for the game's InputUtil (class_3675): only the kinds of input a key binding reads.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }
}
