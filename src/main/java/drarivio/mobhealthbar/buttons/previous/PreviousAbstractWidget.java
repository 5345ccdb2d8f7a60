package drarivio.mobhealthbar.buttons.previous;

import drarivio.mobhealthbar.HpBarChooser;
import drarivio.mobhealthbar.buttons.next_arrow.NextAbstractWidget;

import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_332;

/**
 * The base of the previous arrow: the next arrow's widget, drawn with the arrow that points the
 * other way.
 */
public abstract class PreviousAbstractWidget extends NextAbstractWidget
{
    public PreviousAbstractWidget(int x, int y, int width, int height, class_2561 message) 
    {
        super(x, y, width, height, message);
    }

    @Override
    public void renderButton(class_332 drawContext, int mouseX, int mouseY, float partialTick) 
    {
        // Same sheet and the same 11-pixel hover step as the next arrow, 7 pixels right of it at u
        // 151.
        drawContext.method_25290(class_10799.field_56883, HpBarChooser.HP_BAR_CHOOSE, this.x, this.y, 151.0F, this.isHoveredOrFocused() ? 11.0F : 0.0F, this.width, this.height, 256, 256);
    }
}
