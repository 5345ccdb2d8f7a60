// Stand-in for the game's RenderLayer (class_1921): a textured text layer, hidden behind the world or
// seen through it.
package net.minecraft;

public final class class_1921 {
    private final String name;

    private class_1921(String name) {
        this.name = name;
    }

    public static class_1921 method_23028(class_2960 texture) {
        return new class_1921("text " + texture);
    }

    public static class_1921 method_23030(class_2960 texture) {
        return new class_1921("text_see_through " + texture);
    }

    @Override
    public String toString() {
        return name;
    }
}
