// Stand-in for the game's Narratable (class_6383).
package net.minecraft;

public interface class_6383 {
    void method_37020(class_6382 builder);
}
