// Stand-in for the game's MobEntity (class_1308): whether it is attacking.
package net.minecraft;

public class class_1308 extends class_1309 {
    private boolean attacking;

    public class_1308(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /** Stand-in only: makes the mob attack, or stop. */
    public void setAttacking(boolean attacking) {
        this.attacking = attacking;
    }

    public boolean method_6510() {
        return attacking;
    }
}
