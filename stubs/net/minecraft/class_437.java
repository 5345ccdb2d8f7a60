// Stand-in for the game's Screen (class_437): its children, focus, keys, clicks and drawing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364, class_4068 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();
    private class_364 focused;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public class_2561 method_25440() {
        return field_22785;
    }

    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        this.children.clear();
        this.focused = null;
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public class_364 method_25399() {
        return focused;
    }

    public void method_25395(class_364 element) {
        if (focused != null) focused.method_25365(false);
        focused = element;
        if (element != null) element.method_25365(true);
    }

    /** Esc closes when allowed, Tab moves the focus to the next child, other keys go to the focused child. */
    @Override
    public boolean method_25404(class_11908 keyInput) {
        if (keyInput.comp_4795() == 256 && method_25422()) {
            method_25419();
            return true;
        }
        // Tab is handled before the focused child sees it, and Shift is ignored; the game offers
        // the key to the focused child first, moves backward on Shift+Tab and also navigates with
        // the arrow keys.
        if (keyInput.comp_4795() == 258) {
            if (children.isEmpty()) return false;
            method_25395(children.get((children.indexOf(focused) + 1) % children.size()));
            return true;
        }
        return focused != null && focused.method_25404(keyInput);
    }

    /** Offers the click to every child; the first that takes it gets the focus. */
    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        for (class_364 child : children) {
            if (child.method_25402(click, doubled)) {
                method_25395(child);
                return true;
            }
        }
        return false;
    }

    public boolean method_25422() {
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        // No background is drawn here, unlike the game's Screen, which draws one before its
        // drawables.
        for (class_364 child : children) {
            if (child instanceof class_4068 drawable) drawable.method_25394(context, mouseX, mouseY, deltaTicks);
        }
    }

    public boolean method_25421() {
        return true;
    }
}
