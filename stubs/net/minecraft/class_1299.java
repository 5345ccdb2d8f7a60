// Stand-in for the game's EntityType (class_1299): an id and the entity's size.
package net.minecraft;

public class class_1299<T> {
    private final class_6880.class_6883<class_1299<?>> registryEntry;
    final float width;
    final float height;

    /** Makes a type with the id "namespace:path" and the given size. */
    public class_1299(String id, float width, float height) {
        String[] parts = id.split(":", 2);
        this.registryEntry = new class_6880.class_6883<>(new class_5321<>(class_2960.method_60655(parts[0], parts[1])));
        this.width = width;
        this.height = height;
    }

    public class_6880.class_6883<class_1299<?>> method_40124() {
        return registryEntry;
    }
}
