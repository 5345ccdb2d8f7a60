/*
 * Drives the chooser through its mouse, key and render entry points, then checks the shared
 * ModConfigs values and the printed draw calls. Each test gets a fresh TestGame, which resets the
 * settings, and opens a new chooser on its client. The key handler is initialised once for the
 * whole class. frame() renders one frame and returns what it printed, so assertions match drawn
 * text and sprite rectangles.
 */
package drarivio.mobhealthbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_11910;
import net.minecraft.class_332;

import drarivio.mobhealthbar.config.ModConfigs;

/**
 * The chooser in a 427x240 window: its centre is (213, 120), the type arrows are at (277, 144) and
 * (238, 144), the on/off switch at (272, 93) and the "Hp" toggle at (142, 213).
 */
class HpBarChooserTest {
    private final TestGame game = new TestGame();
    private final HpBarChooser chooser = new HpBarChooser();

    @BeforeAll
    static void registerTheKey() {
        // Static and run once, so this initialisation is shared by every test in the class.
        new KeyHandler().onInitializeClient();
    }

    HpBarChooserTest() {
        game.client.method_1507(chooser);
    }

    private void click(int x, int y, int button) {
        chooser.method_25402(new class_11909(x, y, new class_11910(button, 0)), false);
    }

    private void key(int code) {
        chooser.method_25404(new class_11908(code, 0, 0));
    }

    private String frame() {
        return TestGame.printed(() -> chooser.method_25394(new class_332(), 0, 0, 1.0F));
    }

    @Test
    void typeArrowsKeepTheTypeFromOneToFourteen() {
        ModConfigs.SELECTED_HP_BAR = 13;
        // From 13, two clicks on the next arrow end at 14, so the second click is held at the top.
        // From 2, two clicks on the previous arrow stop at 1.
        click(278, 145, 0);
        click(278, 145, 0);
        assertEquals(14, ModConfigs.SELECTED_HP_BAR);
        assertTrue(frame().contains("gui text \"14\""));

        ModConfigs.SELECTED_HP_BAR = 2;
        click(239, 145, 0);
        click(239, 145, 0);
        assertEquals(1, ModConfigs.SELECTED_HP_BAR);
    }

    @Test
    void aTogglePressedOnceFlipsItsSettingAndHowItIsDrawn() {
        assertTrue(frame().contains("gui text \"Hp\" at 162,219 #FFFFFFFF"));
        click(150, 220, 0);
        assertFalse(ModConfigs.SHOW_HP);
        assertTrue(frame().contains("gui text \"Hp\" at 162,219 #FF808080"));

        assertTrue(frame().contains("at 272,93 size 15x15 from 158,15"));
        click(275, 95, 0);
        assertFalse(ModConfigs.TOGGLE);
        assertTrue(frame().contains("at 272,93 size 15x15 from 158,0"));
    }

    @Test
    void aRightClickOrAClickBesideTheButtonsChangesNothing() {
        // Button 1 on two controls, a point 7 pixels right of the next arrow's left edge at 277,
        // and (10, 10) must all leave the defaults of 1, true and true.
        click(278, 145, 1);
        click(150, 220, 1);
        click(284, 145, 0);
        click(10, 10, 0);
        assertEquals(1, ModConfigs.SELECTED_HP_BAR);
        assertTrue(ModConfigs.SHOW_HP);
        assertTrue(ModConfigs.TOGGLE);
    }

    @Test
    void enterOnTheFocusedArrowPressesIt() {
        // After the two 258 presses, 257 acts on whatever holds focus. The type going from 1 to 2
        // while TOGGLE stays true shows that was the next arrow and not the switch.
        key(258);
        key(258);
        key(257);
        assertEquals(2, ModConfigs.SELECTED_HP_BAR);
        assertTrue(ModConfigs.TOGGLE);
    }

    @Test
    void escSavesTheSettingsAndClosesTheChooser() throws Exception {
        // The click sets the type to 2. The saved line is matched with the space after the value,
        // so a longer number such as 20 could not pass.
        click(278, 145, 0);
        key(256);
        assertNull(game.client.field_1755);
        assertTrue(Files.readString(FabricLoader.getInstance().getConfigDir().resolve("mobhealthbarconfig.properties")).contains("mobhealthbar.hpbar.selected=2 "));
    }
}
