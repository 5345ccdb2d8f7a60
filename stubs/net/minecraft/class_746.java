// Stand-in for the game's ClientPlayerEntity (class_746): the local player and its reach.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Both reaches are fixed here. The game reads them from the player's attributes, which default
     * to these values.
     */
    public double method_55754() {
        return 4.5;
    }

    public double method_55755() {
        return 3.0;
    }
}
