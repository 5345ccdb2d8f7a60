/*
 * Runs ModConfigs against the settings file in FabricLoader's config folder. The tests cover
 * reading a hand-written file at game start, creating a missing one from defaults, falling back on
 * values that don't parse, and saving then reading back. The file is deleted before each test so
 * each one starts from the same place. Where a test must show that a load changed the static
 * fields, it first sets them to other values.
 */
package drarivio.mobhealthbar.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.fabricmc.loader.api.FabricLoader;

import drarivio.mobhealthbar.MobHealthBar;

class ModConfigsTest {
    private final Path file = FabricLoader.getInstance().getConfigDir().resolve("mobhealthbarconfig.properties");

    @BeforeEach
    void removeTheFile() throws Exception {
        Files.deleteIfExists(file);
    }

    @Test
    void gameStartReadsTheSettingsFile() throws Exception {
        // These lines include a comment, a blank line, spaces around key and value, and a trailing
        // " #" note, each of which the parser must skip or strip.
        Files.writeString(file, String.join("\n",
                "# written by hand",
                "",
                "mobhealthbar.hpbar.selected=5",
                "mobhealthbar.hpbar.xpos=-3",
                "mobhealthbar.hpbar.ypos=7",
                "mobhealthbar.hpbar.render_distance=900",
                "mobhealthbar.hpbar.scale=1.5",
                "mobhealthbar.hpbar.toggle=false",
                "mobhealthbar.hpbar.show_name=false",
                "mobhealthbar.hpbar.show_hp=false",
                "mobhealthbar.hpbar.show_on_aggro=true",
                " mobhealthbar.hpbar.blacklist = minecraft:zombie,minecraft:creeper ",
                "mobhealthbar.hpbar.bar=false",
                "mobhealthbar.hpbar.damaged=true",
                "mobhealthbar.hpbar.hovered=true #boolean | default: false"));

        // The load runs through the mod's start-up entry point, so this shows that point reads the
        // file.
        new MobHealthBar().onInitialize();

        assertEquals(5, ModConfigs.SELECTED_HP_BAR);
        assertEquals(-3, ModConfigs.XPOS);
        assertEquals(7, ModConfigs.YPOS);
        assertEquals(900, ModConfigs.RENDER_DISTANCE);
        assertEquals(1.5, ModConfigs.SCALE_HP_BAR);
        assertFalse(ModConfigs.TOGGLE);
        assertFalse(ModConfigs.SHOW_NAME);
        assertFalse(ModConfigs.SHOW_HP);
        assertTrue(ModConfigs.SHOW_ON_AGGRO);
        assertEquals("minecraft:zombie,minecraft:creeper", ModConfigs.BLACKLIST);
        assertFalse(ModConfigs.SHOW_BAR);
        assertTrue(ModConfigs.SHOW_DAMAGED);
        assertTrue(ModConfigs.SHOW_HOVERED_MOB);
    }

    @Test
    void aMissingFileIsCreatedWithTheDefaults() throws Exception {
        // Set away from the defaults so the asserts below prove registerConfigs overwrote them
        // from the newly written file.
        ModConfigs.SELECTED_HP_BAR = 9;
        ModConfigs.TOGGLE = false;

        ModConfigs.registerConfigs();

        assertTrue(Files.readString(file).contains("mobhealthbar.hpbar.selected=1 #int | default: 1\n"));
        // One line per key, the same thirteen keys the first test writes by hand.
        assertEquals(13, Files.readAllLines(file).size());
        assertEquals(1, ModConfigs.SELECTED_HP_BAR);
        assertTrue(ModConfigs.TOGGLE);
        assertEquals("minecraft:ender_dragon", ModConfigs.BLACKLIST);
    }

    @Test
    void valuesThatDoNotParseKeepTheDefault() throws Exception {
        // "two" is not an int, "big" not a double and "yes" not a boolean, so each keeps its
        // default. Because the file exists, no defaults are written into it.
        Files.writeString(file, "mobhealthbar.hpbar.selected=two\nmobhealthbar.hpbar.scale=big\nmobhealthbar.hpbar.toggle=yes\n");

        ModConfigs.registerConfigs();

        assertEquals(1, ModConfigs.SELECTED_HP_BAR);
        assertEquals(1.0, ModConfigs.SCALE_HP_BAR);
        assertTrue(ModConfigs.TOGGLE);
    }

    @Test
    void savedSettingsAreReadBackAtTheNextStart() throws Exception {
        // The first load creates the file. The changes are then saved with changeConfig and the
        // fields reset, and a second load must bring the saved values back.
        ModConfigs.registerConfigs();
        ModConfigs.SELECTED_HP_BAR = 7;
        ModConfigs.XPOS = -2;
        // 1.0 + 0.05 is not exact in binary. assertEquals on doubles with no delta needs the saved
        // text to parse back to exactly this double.
        ModConfigs.SCALE_HP_BAR += 0.05;
        ModConfigs.TOGGLE = false;
        ModConfigs.BLACKLIST = "minecraft:pig";
        double scale = ModConfigs.SCALE_HP_BAR;
        ModConfigs.changeConfig();
        ModConfigs.SELECTED_HP_BAR = 1;
        ModConfigs.XPOS = 0;
        ModConfigs.SCALE_HP_BAR = 1.0;
        ModConfigs.TOGGLE = true;
        ModConfigs.BLACKLIST = "";

        ModConfigs.registerConfigs();

        assertEquals(7, ModConfigs.SELECTED_HP_BAR);
        assertEquals(-2, ModConfigs.XPOS);
        assertEquals(scale, ModConfigs.SCALE_HP_BAR);
        assertFalse(ModConfigs.TOGGLE);
        assertEquals("minecraft:pig", ModConfigs.BLACKLIST);
    }
}
