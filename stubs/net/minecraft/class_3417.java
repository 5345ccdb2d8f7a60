// Stand-in for the game's SoundEvents (class_3417): the button click.
package net.minecraft;

public class class_3417 {
    public static final class_6880.class_6883<class_3414> field_15015 = new class_6880.class_6883<>(new class_5321<>(class_2960.method_60655("minecraft", "ui.button.click")));
}
