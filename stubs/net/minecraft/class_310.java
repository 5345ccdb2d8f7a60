// Stand-in for the game's MinecraftClient (class_310): the one client, its window size, world,
// player, open screen and the services the mod asks it for. There is no window, GL or sound.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final int width;
    private final int height;
    private final class_1144 soundManager = new class_1144();
    private final class_1060 textureManager = new class_1060();
    private final class_4599 bufferBuilders = new class_4599();
    private final class_898 entityRenderDispatcher = new class_898();

    /** Makes the stand-in client with a GUI window of the given size, and makes it the one instance. */
    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** Opens the screen, or closes the open one with null, and prints a line when that changes it. */
    public void method_1507(class_437 screen) {
        // Null just closes the screen here; the game opens the title screen instead when there is
        // no world.
        if (screen == field_1755) return;
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, width, height);
        System.out.println("screen: " + (screen == null ? "none" : screen.method_25440().getString()));
    }

    public class_1297 method_1560() {
        return field_1724;
    }

    public class_9779 method_61966() {
        return ignoreFreeze -> 1.0F;
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_1060 method_1531() {
        return textureManager;
    }

    public class_4599 method_22940() {
        return bufferBuilders;
    }
}
