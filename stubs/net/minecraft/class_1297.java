// Stand-in for the game's Entity (class_1297): position, rotation, size and the block raycast,
// which misses at full range in the stand-in world.
package net.minecraft;

import java.util.List;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    private float yaw, pitch;
    private class_2561 customName;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    /** Stand-in only: moves the entity. */
    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Stand-in only: turns the entity, in degrees. */
    public void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /** Stand-in only: names the entity. */
    public void setCustomName(class_2561 name) {
        this.customName = name;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2561 method_5477() {
        if (customName != null) return customName;
        class_2960 id = type.method_40124().method_40237().method_29177();
        return class_2561.method_43471("entity." + id.namespace + "." + id.path);
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_73183() {
        return world;
    }

    public float method_17682() {
        return type.height;
    }

    protected float getEyeHeight() {
        return type.height * 0.85F;
    }

    /**
     * The tick progress is ignored here; the game blends the last and current positions by it.
     */
    public class_243 method_5836(float tickProgress) {
        return new class_243(x, y + getEyeHeight(), z);
    }

    public class_243 method_5828(float tickProgress) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public float method_5705(float tickProgress) {
        return yaw;
    }

    public class_238 method_5829() {
        double half = type.width / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    /** Raycasts the blocks: there are none, so it misses at the end of the ray. */
    public class_239 method_5745(double maxDistance, float tickProgress, boolean includeFluids) {
        class_243 start = method_5836(tickProgress);
        class_243 look = method_5828(tickProgress);
        class_243 end = start.method_1031(look.field_1352 * maxDistance, look.field_1351 * maxDistance, look.field_1350 * maxDistance);
        return class_3965.method_17778(end, class_2350.method_10142(look.field_1352, look.field_1351, look.field_1350), class_2338.method_49638(end));
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_5863() {
        return false;
    }

    public float method_5871() {
        return 0.0F;
    }

    public class_1297 method_5668() {
        return this;
    }

    public List<class_1297> method_5685() {
        return List.of();
    }

    /**
     * This is always false in this stub; the game reads the entity's invisible flag.
     */
    public boolean method_5767() {
        return false;
    }

    /** The stand-in draws no name tags, so there is nothing to show or hide. */
    public void method_5880(boolean visible) {
    }

    public class_9066 method_56072() {
        return new class_9066(type.height);
    }
}
