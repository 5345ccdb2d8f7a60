// Stand-in for the game's PositionedSoundInstance (class_1109): a sound played where the listener is.
package net.minecraft;

public class class_1109 implements class_1113 {
    private final class_2960 id;

    private class_1109(class_2960 id) {
        this.id = id;
    }

    /**
     * The pitch is ignored in this stub, while the game plays the sound at it.
     */
    public static class_1109 method_47978(class_6880<class_3414> sound, float pitch) {
        return new class_1109(((class_6880.class_6883<class_3414>) sound).method_40237().method_29177());
    }

    @Override
    public class_2960 method_4775() {
        return id;
    }
}
