// Stand-in for the game's TextureManager (class_1060): loads each texture once from
// assets/<namespace>/<path> on the class path, and prints a line when it is missing.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1060 {
    private final Map<class_2960, class_1044> textures = new HashMap<>();

    public class_1044 method_4619(class_2960 id) {
        return textures.computeIfAbsent(id, key -> {
            if (class_1060.class.getResource("/assets/" + key.namespace + "/" + key.path) == null) System.out.println("missing texture " + key);
            return new class_1044();
        });
    }
}
