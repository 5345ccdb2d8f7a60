/*
 * Calls renderHpBar through TestGame.drawBar for mobs placed around the player. It checks the
 * printed quads and text, including that nothing at all is printed when a setting or the mob rules
 * the bar out. Each test gets a fresh TestGame, so ModConfigs starts at a new file's defaults and
 * one test's changes don't reach the next. Quad lines give texture coordinates as fractions of a
 * 256-pixel sheet.
 */
package drarivio.mobhealthbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1308;

import drarivio.mobhealthbar.config.ModConfigs;

class RenderHpBarTest {
    private final TestGame game = new TestGame();

    @Test
    void drawsTheFrameTheFillTheNameAndTheHealth() {
        String drawn = game.drawBar(game.mob("minecraft:zombie", "Zombie", 10, 20, 0, 5));

        assertTrue(drawn.contains("quad text mobhealthbar:textures/gui/hpbar.png uv 0.0,0.0-0.4921875,0.04296875"), drawn);
        // The fill is 60 of the frame's 121 pixels: u from 0 to 60/256
        assertTrue(drawn.contains("quad text mobhealthbar:textures/gui/hpbar.png uv 0.0,0.046875-0.234375,0.07421875"), drawn);
        assertTrue(drawn.contains("world text \"Zombie\" #FFFFFFFF"), drawn);
        assertTrue(drawn.contains("world text \"10/20\" #FFFFFFFF"), drawn);
    }

    @Test
    void drawsNothingWhenOffBlacklistedFarOrForTheLocalPlayer() {
        class_1308 zombie = game.mob("minecraft:zombie", "Zombie", 10, 20, 0, 5);
        // Each case is undone before the next, so only one rule applies at a time: TOGGLE off, the
        // dragon on the default blacklist, a zombie on a comma-separated blacklist, a far mob, and
        // the local player.
        ModConfigs.TOGGLE = false;
        assertEquals("", game.drawBar(zombie));
        ModConfigs.TOGGLE = true;

        assertEquals("", game.drawBar(game.mob("minecraft:ender_dragon", "Dragon", 100, 200, 0, 8)));
        ModConfigs.BLACKLIST = "minecraft:creeper,minecraft:zombie";
        assertEquals("", game.drawBar(zombie));
        ModConfigs.BLACKLIST = "";

        // The render distance is in blocks
        ModConfigs.RENDER_DISTANCE = 64;
        // With RENDER_DISTANCE 64, a mob at z 70 is past it and one at z 40 inside it, both
        // measured from the player at the origin.
        assertEquals("", game.drawBar(game.mob("minecraft:zombie", "Far", 10, 20, 0, 70)));
        assertTrue(game.drawBar(game.mob("minecraft:zombie", "Near", 10, 20, 0, 40)).contains("Near"));
        ModConfigs.RENDER_DISTANCE = 2000;

        assertEquals("", game.drawBar(game.player));
        assertTrue(game.drawBar(zombie).contains("Zombie"));
    }

    @Test
    void showOnAggroDrawsOnlyTheAttackingMob() {
        ModConfigs.SHOW_ON_AGGRO = true;
        class_1308 calm = game.mob("minecraft:zombie", "Calm", 10, 20, 0, 5);
        // Apart from x, the two mobs differ only in the attacking flag, so that flag alone
        // decides.
        class_1308 angry = game.mob("minecraft:zombie", "Angry", 10, 20, 2, 5);
        angry.setAttacking(true);

        assertEquals("", game.drawBar(calm));
        assertTrue(game.drawBar(angry).contains("Angry"));
    }

    @Test
    void showDamagedDrawsOnlyTheHurtMob() {
        ModConfigs.SHOW_DAMAGED = true;

        // 20 of 20 counts as unhurt and gets no bar; one point down at 19 of 20 is enough to show
        // one.
        assertEquals("", game.drawBar(game.mob("minecraft:zombie", "Whole", 20, 20, 0, 5)));
        assertTrue(game.drawBar(game.mob("minecraft:zombie", "Hurt", 19, 20, 2, 5)).contains("Hurt"));
    }

    @Test
    void showHoveredDrawsOnlyTheMobUnderTheCrosshair() {
        ModConfigs.SHOW_HOVERED_MOB = true;
        ModConfigs.RENDER_DISTANCE = 64;
        class_1308 ahead = game.mob("minecraft:zombie", "Ahead", 10, 20, 0, 30);
        class_1308 aside = game.mob("minecraft:zombie", "Aside", 10, 20, 6, 8);

        // The pick is made once and kept, and both drawBar calls use it. Looking along +Z, the mob
        // 30 blocks ahead is picked and the one at (6, 8) is not.
        ForgeRegistryEvents.renderFirstPerson();
        assertTrue(game.drawBar(ahead).contains("Ahead"));
        assertEquals("", game.drawBar(aside));

        // The rotation of -37 turns the look toward (6, 8), which lies about 36.9 degrees off +Z
        // (atan of 6/8); the third-person hook then picks that mob instead.
        game.player.setRotation(-37, 0);
        ForgeRegistryEvents.renderThirdPerson(game.player);
        assertEquals("", game.drawBar(ahead));
        assertTrue(game.drawBar(aside).contains("Aside"));
    }

    @Test
    void heartsTypeDrawsOneRowPerTenHearts() {
        // 20 health gives one row of containers and 60 gives three.
        ModConfigs.SELECTED_HP_BAR = 4;

        assertEquals(1, heartRows(game.drawBar(game.mob("minecraft:zombie", "Small", 20, 20, 0, 5))));
        assertEquals(3, heartRows(game.drawBar(game.mob("minecraft:zombie", "Big", 60, 60, 0, 5))));
    }

    /** The heights of the heart containers, the 9x9 rectangle at v 62. */
    private static long heartRows(String drawn) {
        // Keeps the container quads, takes the second comma-separated number after the first '('
        // as the row's y, and counts the distinct values, one per row.
        return Arrays.stream(drawn.split("\n"))
                .filter(line -> line.contains("hpbar.png uv 0.0,0.2421875-0.03515625,0.27734375"))
                .map(line -> line.split("\\(")[1].split(", ")[1])
                .distinct().count();
    }
}
