// Stand-in for the game's EntityAttachments (class_9066): the name tag sits at the top of the entity.
package net.minecraft;

public class class_9066 {
    private final float height;

    class_9066(float height) {
        this.height = height;
    }

    /**
     * Type, index and yaw are ignored here. The game picks the point by type and index and turns
     * it by yaw.
     */
    public class_243 method_55675(class_9064 type, int index, float yaw) {
        return new class_243(0, height, 0);
    }
}
