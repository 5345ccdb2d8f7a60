package drarivio.mobhealthbar.buttons.normalbutton;

import drarivio.mobhealthbar.HpBarChooser;
import drarivio.mobhealthbar.buttons.next_arrow.NextButton;

import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * A labelled toggle of the chooser. Its state flips with each press, and the label is white while
 * on and grey while off, so it shows the setting it toggles.
 */
public class OldButton extends NextButton {
    private boolean state;

    public OldButton(int x, int y, int width, int height, class_2561 label, OnPress onPress, boolean state) {
        super(x, y, width, height, label, onPress);
        this.state = state;
    }

    @Override
    public void onPress() {
        // The state is this button's own copy, set once when built, and flips before the callback
        // runs.
        this.state = !this.state;
        super.onPress();
    }

    @Override
    public void renderButton(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        class_327 font = class_310.method_1551().field_1772;
        String label = this.message.getString();
        // The hovered image is 20 pixels below the normal one at v 123.
        guiGraphics.method_25290(class_10799.field_56883, HpBarChooser.HP_BAR_CHOOSE, this.x, this.y, 0.0F, this.isHoveredOrFocused() ? 143.0F : 123.0F, this.width, this.height, 256, 256);
        // Centred: a 20-high button at (142, 213) with a 40-wide gap round "Hp" puts the text at
        // (162, 219), 8 being the line height.
        guiGraphics.method_25303(font, label, this.x + (this.width - font.method_1727(label)) / 2, this.y + (this.height - 8) / 2, this.state ? 0xFFFFFFFF : 0xFF808080);
    }
}
