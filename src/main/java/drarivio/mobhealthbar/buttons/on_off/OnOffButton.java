/*
 * Draws the switch from the chooser's sheet; the press itself is handled by NextButton with the
 * OnPress given here.
 */
package drarivio.mobhealthbar.buttons.on_off;

import drarivio.mobhealthbar.HpBarChooser;
import drarivio.mobhealthbar.buttons.next_arrow.NextButton;
import drarivio.mobhealthbar.config.ModConfigs;

import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_332;

/**
 * The chooser's 15x15 switch, drawn on or off as ModConfigs.TOGGLE is.
 */
public class OnOffButton extends NextButton {
    public OnOffButton(int x, int y, int width, int height, class_2561 message, OnPress onPress) {
        super(x, y, width, height, message, onPress);
    }

    @Override
    public void renderButton(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Column u 158 with v 15 while TOGGLE is true and v 0 while false, so a press that flips
        // TOGGLE shows on the next frame.
        guiGraphics.method_25290(class_10799.field_56883, HpBarChooser.HP_BAR_CHOOSE, this.x, this.y, 158.0F, ModConfigs.TOGGLE ? 15.0F : 0.0F, this.width, this.height, 256, 256);
    }
}
