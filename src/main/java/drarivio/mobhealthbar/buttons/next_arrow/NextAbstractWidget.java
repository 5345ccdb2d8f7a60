/*
 * Base for the chooser's arrow buttons. It keeps the button's rectangle, tests clicks and hover
 * against it, plays the click sound and draws the arrow sprite. Subclasses supply onClick and
 * keyPressed. A left click inside an active, visible button reaches onClick, and the game's key
 * callback is forwarded to keyPressed. Hover is recomputed on each render call and focus is set by
 * the game; either one picks the highlighted sprite.
 */
package drarivio.mobhealthbar.buttons.next_arrow;

import drarivio.mobhealthbar.HpBarChooser;

import net.minecraft.class_10799;
import net.minecraft.class_1109;
import net.minecraft.class_1144;
import net.minecraft.class_11908;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_6379;
import net.minecraft.class_6381;
import net.minecraft.class_6382;

/**
 * The base of the arrow buttons: a widget the chooser screen holds, drawn from the chooser's sheet
 * right of the panel, brighter while hovered or focused.
 */
public abstract class NextAbstractWidget implements class_364, class_4068, class_6379 {
    /**
     * The rectangle serves both for hit tests and as the size of the sprite taken from the sheet.
     */
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    protected final class_2561 message;
    /**
     * active gates only clicks; visible gates clicks and drawing.
     */
    public boolean active = true;
    public boolean visible = true;
    /**
     * Holds the mouse test from the most recent render call, not from the current mouse position.
     */
    protected boolean hovered;
    private boolean focused;

    public NextAbstractWidget(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public abstract void onClick(double mouseX, double mouseY);

    public abstract boolean keyPressed(int keyCode, int scanCode, int modifiers);

    /**
     * The game hands keys to a focused element here; the button reads them in the older form.
     */
    @Override
    public boolean method_25404(class_11908 keyInput) {
        return this.keyPressed(keyInput.comp_4795(), keyInput.comp_4796(), keyInput.comp_4797());
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only button 0 inside an active, visible rectangle counts. The sound plays before onClick
        // runs, and true tells the caller the click was used.
        if (this.isValidClickButton(button) && this.clicked(mouseX, mouseY)) {
            this.playDownSound(class_310.method_1551().method_1483());
            this.onClick(mouseX, mouseY);
            return true;
        }
        return false;
    }

    protected boolean isValidClickButton(int button) {
        return button == 0;
    }

    protected boolean clicked(double mouseX, double mouseY) {
        return this.active && this.visible && NextButton.isMouseOverArea(mouseX, mouseY, this.x, this.y, this.width, this.height);
    }

    public void playDownSound(class_1144 soundManager) {
        soundManager.method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
    }

    public boolean isHoveredOrFocused() {
        return this.hovered || this.focused;
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Hover is tracked even while the widget is hidden, so a widget shown again is highlighted
        // at once if the mouse is already on it.
        this.hovered = NextButton.isMouseOverArea(mouseX, mouseY, this.x, this.y, this.width, this.height);
        if (this.visible) this.renderButton(guiGraphics, mouseX, mouseY, partialTick);
    }

    public void renderButton(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Sprite column at u 144: v 11 when highlighted, 0 otherwise, each width x height taken
        // from a 256x256 sheet.
        guiGraphics.method_25290(class_10799.field_56883, HpBarChooser.HP_BAR_CHOOSE, this.x, this.y, 144.0F, this.isHoveredOrFocused() ? 11.0F : 0.0F, this.width, this.height, 256, 256);
    }

    public void defaultButtonNarrationText(class_6382 output) {
        output.method_37034(class_6381.field_33788, this.message);
    }

    @Override
    public void method_25365(boolean focused) {
        this.focused = focused;
    }

    @Override
    public boolean method_25370() {
        return this.focused;
    }

    @Override
    public class_6379.class_6380 method_37018() {
        // Focus is checked first, so a focused widget reports the same value whether or not it is
        // hovered; otherwise hover alone decides.
        if (this.focused) return class_6379.class_6380.field_33786;
        return this.hovered ? class_6379.class_6380.field_33785 : class_6379.class_6380.field_33784;
    }
}
