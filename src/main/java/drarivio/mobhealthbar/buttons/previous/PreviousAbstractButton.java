/*
 * Abstract button that sends Enter, keypad Enter or Space presses and clicks through onClick to
 * one onPress hook, which subclasses supply.
 */
package drarivio.mobhealthbar.buttons.previous;

import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

public abstract class PreviousAbstractButton extends PreviousAbstractWidget
{
    public PreviousAbstractButton(int x, int y, int width, int height, class_2561 message) 
    {
        super(x, y, width, height, message);
    }

    public abstract void onPress();

    @Override
    public void onClick(double mouseX, double mouseY) 
    {
        this.onPress();
    }

    public boolean keyPressed(int keyCode, int scanCode, int modifiers) 
    {
        // Inactive or hidden buttons ignore every key and return false, reporting it as not
        // handled.
        if (!this.active || !this.visible) 
        {
            return false;
        }
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER || keyCode == GLFW.GLFW_KEY_SPACE) 
        {
            // playDownSound runs before onPress, matching the order mouseClicked uses in
            // PreviousButton.
            this.playDownSound(class_310.method_1551().method_1483());
            this.onPress();
            return true;
        }
        return false;
    }
}
