// Stand-in for the game's LivingEntity (class_1309): health and maximum health.
package net.minecraft;

public class class_1309 extends class_1297 {
    private float health = 20.0F;
    private float maxHealth = 20.0F;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /** Stand-in only: sets the health and the maximum health. */
    public void setHealth(float health, float maxHealth) {
        this.health = health;
        this.maxHealth = maxHealth;
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return maxHealth;
    }

    @Override
    public boolean method_5863() {
        return true;
    }
}
