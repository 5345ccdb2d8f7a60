// Stand-in for the game's EntityRenderDispatcher (class_898): the camera sits at the camera entity's eyes.
package net.minecraft;

public class class_898 {
    /**
     * Measured from the camera entity's eyes even in third person. The game measures from the
     * camera's own position.
     */
    public double method_23168(class_1297 entity) {
        class_243 camera = class_310.method_1551().method_1560().method_5836(1.0F);
        return camera.method_1025(new class_243(entity.method_23317(), entity.method_23318(), entity.method_23321()));
    }
}
