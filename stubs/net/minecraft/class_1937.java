// Stand-in for the game's World (class_1937): the entities in it, and no blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class class_1937 {
    private final List<class_1297> entities = new ArrayList<>();

    /** Stand-in only: puts an entity into the world. */
    public void addEntity(class_1297 entity) {
        entities.add(entity);
    }

    /** Stand-in only: the entities in the world, in the order they came. */
    public List<class_1297> entities() {
        return entities;
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity != except && entity.method_5829().intersects(box) && predicate.test(entity)) found.add(entity);
        }
        return found;
    }
}
