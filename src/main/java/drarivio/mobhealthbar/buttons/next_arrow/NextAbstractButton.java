/*
 * Abstract button that sends both mouse clicks and keyboard activation to one onPress callback,
 * which subclasses define. A mouse click reaches onPress through onClick, and keyPressed adds a
 * keyboard route.
 */
package drarivio.mobhealthbar.buttons.next_arrow;

import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

public abstract class NextAbstractButton extends NextAbstractWidget {
    public NextAbstractButton(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public abstract void onPress();

    @Override
    public void onClick(double mouseX, double mouseY) {
        this.onPress();
    }

    /**
     * Hidden or inactive buttons ignore keys and return false. Enter, Space and keypad Enter act
     * like a click.
     */
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (!this.active || !this.visible) return false;
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_SPACE || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
            // The click sound plays before onPress, as it does for a mouse click in
            // NextButton.mouseClicked.
            this.playDownSound(class_310.method_1551().method_1483());
            this.onPress();
            return true;
        }
        return false;
    }
}
