/*
 * Concrete button whose press action and tooltip behaviour are callbacks given at construction and
 * kept in final fields. A left click inside the bounds, or Enter, keypad Enter or Space through
 * the parent's key handling, ends in onPress, which hands this button to the OnPress callback.
 * While the button is hovered or focused, each renderButton call also runs the OnTooltip callback,
 * and narration adds whatever text that callback supplies.
 */
package drarivio.mobhealthbar.buttons.previous;

import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6381;
import net.minecraft.class_6382;

import org.joml.Matrix3x2fStack;

public class PreviousButton extends PreviousAbstractButton
{
    /**
     * Shared tooltip that does nothing; the six-argument constructor falls back to it.
     */
    public static final OnTooltip NO_TOOLTIP = (button, matrices, mouseX, mouseY) -> 
    {
    };

    protected final OnPress onPress;
    protected final OnTooltip onTooltip;

    public PreviousButton(int x, int y, int width, int height, class_2561 message, OnPress onPress) 
    {
        this(x, y, width, height, message, onPress, NO_TOOLTIP);
    }

    public PreviousButton(int x, int y, int width, int height, class_2561 message, OnPress onPress, OnTooltip onTooltip) 
    {
        super(x, y, width, height, message);
        this.onPress = onPress;
        this.onTooltip = onTooltip;
    }

    @Override
    public void onPress() 
    {
        this.onPress.onPress(this);
    }

    @Override
    public void renderButton(class_332 drawContext, int mouseX, int mouseY, float partialTick) 
    {
        super.renderButton(drawContext, mouseX, mouseY, partialTick);
        // The tooltip is drawn only after the parent's rendering and only while hovered or
        // focused, using the Matrix3x2fStack taken from the draw context.
        if (this.isHoveredOrFocused()) 
        {
            renderToolTip(drawContext.method_51448(), mouseX, mouseY);
        }
    }

    public void renderToolTip(Matrix3x2fStack matrices, int mouseX, int mouseY) 
    {
        this.onTooltip.onTooltip(this, matrices, mouseX, mouseY);
    }

    public void method_37020(class_6382 narrationElementOutput) 
    {
        this.defaultButtonNarrationText(narrationElementOutput);
        // The tooltip callback's narrateTooltip does nothing unless overridden, so NO_TOOLTIP
        // narrates only the default button text.
        this.onTooltip.narrateTooltip(tooltip -> narrationElementOutput.method_37034(class_6381.field_33790, tooltip));
    }

    /**
     * Callback for drawing a tooltip; narrateTooltip is optional and by default feeds nothing to
     * the consumer.
     */
    public static interface OnTooltip 
    {
        public void onTooltip(PreviousButton button, Matrix3x2fStack matrices, int mouseX, int mouseY);

        default public void narrateTooltip(Consumer<class_2561> consumer) 
        {
        }
    }

    public static interface OnPress 
    {
        public void onPress(PreviousButton button);
    }

    /**
     * These four methods read and write the inherited x and y fields directly.
     */
    public void method_46421(int x) 
    {
        this.x = x;
    }

    public void method_46419(int y) 
    {
        this.y = y;
    }

    public int method_46426() 
    {
        return this.x;
    }

    public int method_46427() 
    {
        return this.y;
    }

    public void method_48206(@SuppressWarnings("unused") Consumer<class_339> consumer) 
    {
    }

    
    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int mousekeycode) 
    {
        boolean flag = false;

        // Check if button is left click
        if (mousekeycode == 0 && this.active && this.visible && isMouseOverArea(mouseX, mouseY, this.x, this.y, this.width, this.height)) 
        {
            // Past the left-button, active, visible and bounds checks, isValidClickButton and
            // clicked must both return true before playDownSound and onClick run and the click is
            // reported as handled.
            if (this.isValidClickButton(mousekeycode))
            {
                flag = this.clicked(mouseX, mouseY);

                if (flag)
                {
                    this.playDownSound(class_310.method_1551().method_1483());
                    this.onClick(mouseX, mouseY);
                    return true;
                }
            }
        }
        
        return false;
    }

    /**
     * Bounds are half-open: with posX 10 and sizeX 20, mouseX from 10.0 up to just under 30.0 is
     * inside and 30.0 is outside, so adjacent buttons never both match.
     */
    public static boolean isMouseOverArea(double mouseX, double mouseY, int posX, int posY, int sizeX, int sizeY) 
    {
        return mouseX >= posX && mouseX < posX + sizeX && mouseY >= posY && mouseY < posY + sizeY;
    }


}
