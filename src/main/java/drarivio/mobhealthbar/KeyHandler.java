package drarivio.mobhealthbar;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

/**
 * Registers the key mapping once on client start. keyPressed reads OPEN_CHOOSER_WINDOW, so it
 * stays null and fails until this has run.
 */
public class KeyHandler implements ClientModInitializer {
    public static final String MOD_KEY_STRING = "category";
    /**
     * The category id is built from MODID plus MOD_KEY_STRING, so changing either moves the key to
     * another category.
     */
    public static final class_304.class_11900 MOD_KEY = new class_304.class_11900(class_2960.method_60655(MobHealthBar.MODID, MOD_KEY_STRING)); //this makes the key appear as a new category
    public static class_304 OPEN_CHOOSER_WINDOW;
    @Override
    public void onInitializeClient() {
        OPEN_CHOOSER_WINDOW = KeyBindingHelper.registerKeyBinding(new class_304(
                "key." + MobHealthBar.MODID + ".chooser", // the translation key of the key mapping
                class_3675.class_307.field_1668, // the type of the mapping, i.e. key, mouse or scancode
                GLFW.GLFW_KEY_H, // the keycode of the mapping
                MOD_KEY //the identifier for the new category
        ));
        ClientTickEvents.END_CLIENT_TICK.register(client -> keyPressed());
    }

    /**
     * Polls the mapping and only opens the chooser when it reports a press. Each press builds a
     * fresh HpBarChooser.
     */
    public static void keyPressed() { //this opens the HpBarChooser screen, the so-called chooser
        if (OPEN_CHOOSER_WINDOW.method_1434()) class_310.method_1551().method_1507(new HpBarChooser());
    }
}
