/*
 * Concrete button that hands its press and tooltip behavior to two callback objects given at
 * construction. Mouse input reaches onPress through mouseClicked, which checks button, state and
 * bounds before calling onClick. The tooltip callback draws only while the button is hovered or
 * focused, and also supplies narration text. Position is kept in the inherited x and y fields,
 * which four accessors read and write directly.
 */
package drarivio.mobhealthbar.buttons.next_arrow;

import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6381;
import net.minecraft.class_6382;

import org.joml.Matrix3x2fStack;

public class NextButton extends NextAbstractButton {
    /**
     * Tooltip used by the short constructor; it draws nothing, and its narrateTooltip keeps the
     * empty default.
     */
    public static final NextButton.OnTooltip NO_TOOLTIP = (button, guiGraphics, mouseX, mouseY) -> {};
    protected final OnPress onPress;
    protected final OnTooltip onTooltip;

    public NextButton(int x, int y, int width, int height, class_2561 message, OnPress onPress) {
        this(x, y, width, height, message, onPress, NO_TOOLTIP);
    }

    public NextButton(int x, int y, int width, int height, class_2561 message, OnPress onPress, OnTooltip onTooltip) {
        super(x, y, width, height, message);
        this.onPress = onPress;
        this.onTooltip = onTooltip;
    }

    @Override
    public void onPress() {
        this.onPress.onPress(this);
    }

    @Override
    public void renderButton(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.renderButton(guiGraphics, mouseX, mouseY, partialTick);
        if (this.isHoveredOrFocused()) this.renderToolTip(guiGraphics.method_51448(), mouseX, mouseY);
    }

    public void renderToolTip(Matrix3x2fStack guiGraphics, int mouseX, int mouseY) {
        this.onTooltip.onTooltip(this, guiGraphics, mouseX, mouseY);
    }

    public void method_37020(class_6382 output) {
        this.defaultButtonNarrationText(output);
        // Tooltip narration follows the default button narration; a tooltip that keeps the empty
        // default adds nothing.
        this.onTooltip.narrateTooltip(text -> output.method_37034(class_6381.field_33790, text));
    }

    public static interface OnPress {
        public void onPress(NextButton button);
    }

    public static interface OnTooltip {
        public void onTooltip(NextButton button, Matrix3x2fStack poseStack, int mouseX, int mouseY);

        public default void narrateTooltip(Consumer<class_2561> consumer) {
        }
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public int method_46426() {
        return this.x;
    }

    public int method_46427() {
        return this.y;
    }

    public void method_48206(Consumer<class_339> output) {

    }

    public boolean mouseClicked(double mouseX, double mouseY, int mousekeycode) {
        // Only button code 0 passes, and only while the button is active and visible and the
        // cursor is inside its rectangle; isValidClickButton and clicked must then also agree.
        if (!(mousekeycode == 0 && this.active && this.visible && isMouseOverArea(mouseX, mouseY, this.x, this.y, this.width, this.height))) return false;

        if (isValidClickButton(mousekeycode)) {
            boolean flag = this.clicked(mouseX, mouseY);
            if (flag) {
                this.playDownSound(class_310.method_1551().method_1483());
                this.onClick(mouseX, mouseY);
                return true;
            }
        }
        return false;
    }

    /**
     * Left and top edges count as inside, right and bottom edges do not: for x 10 and width 20,
     * mouseX 10 and 29.5 are inside, but 30 is not.
     */
    public static boolean isMouseOverArea(double mouseX, double mouseY, int posX, int posY, int sizeX, int sizeY)
    {
        return mouseX >= posX && mouseX < posX + sizeX && mouseY >= posY && mouseY < posY + sizeY;
    }
}
