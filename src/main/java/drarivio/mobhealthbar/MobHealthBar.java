/*
 * Common mod entry point: holds the mod id, the identifiers of the two hp bar textures and the
 * render cap of 14 bars, and registers the configs when the mod initializes.
 */
package drarivio.mobhealthbar;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import drarivio.mobhealthbar.config.ModConfigs;

public class MobHealthBar implements ModInitializer {

    /**
     * Namespace for both texture identifiers below, and the key handler also uses it for its
     * translation key and key category.
     */
    public static final String MODID = "mobhealthbar";
    //The Identifiers of the hpbars
    public static final class_2960 HpBarGui = class_2960.method_43902(MODID, "textures/gui/hpbar.png");
    public static final class_2960 HpBarGuiBG = class_2960.method_43902(MODID, "textures/gui/hpbar_bg.png");

    //max hpbars rendered at once
    public static int maxHpBars = 14;

    @Override
    public void onInitialize() {
        //Registers configs
        ModConfigs.registerConfigs();
    }
}
