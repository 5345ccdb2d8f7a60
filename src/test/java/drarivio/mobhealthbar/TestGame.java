package drarivio.mobhealthbar;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_1299;
import net.minecraft.class_12075;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_746;

import drarivio.mobhealthbar.config.ModConfigs;

/**
 * Sets up the stand-in client as the stand-in game does: a 427x240 window, a world with no blocks
 * and the player at the origin looking along +Z. Settings start at the defaults of a new file.
 */
public final class TestGame {
    public final class_310 client = new class_310(427, 240);
    public final class_746 player;

    public TestGame() {
        client.field_1687 = new class_638();
        // The player's box is 0.6 wide and 1.8 high.
        player = new class_746(new class_1299<>("minecraft:player", 0.6F, 1.8F), client.field_1687);
        player.setCustomName(class_2561.method_43470("Player"));
        client.field_1724 = player;
        client.field_1687.addEntity(player);
        // The settings are static and tests change them, so each new game sets all of them back.
        ModConfigs.SELECTED_HP_BAR = 1;
        ModConfigs.XPOS = 0;
        ModConfigs.YPOS = 0;
        ModConfigs.RENDER_DISTANCE = 2000;
        ModConfigs.SCALE_HP_BAR = 1.0;
        ModConfigs.TOGGLE = true;
        ModConfigs.SHOW_NAME = true;
        ModConfigs.SHOW_HP = true;
        ModConfigs.SHOW_ON_AGGRO = false;
        ModConfigs.BLACKLIST = "minecraft:ender_dragon";
        ModConfigs.SHOW_BAR = true;
        ModConfigs.SHOW_DAMAGED = false;
        ModConfigs.SHOW_HOVERED_MOB = false;
    }

    public class_1308 mob(String type, String name, float health, float maxHealth, double x, double z) {
        // Every mob gets a 0.6 by 1.95 box whatever its type.
        class_1308 mob = new class_1308(new class_1299<>(type, 0.6F, 1.95F), client.field_1687);
        mob.setCustomName(class_2561.method_43470(name));
        mob.setHealth(health, maxHealth);
        mob.setPosition(x, 0, z);
        client.field_1687.addEntity(mob);
        return mob;
    }

    /** What renderHpBar draws for the entity, with the matrix stack at the entity as the game moves it. */
    public String drawBar(class_1309 entity) {
        class_4587 matrices = new class_4587();
        // The camera is at the player's eyes, 1.62 above the origin, so a mob on the ground at z 5
        // sits at (0, -1.62, 5) from it.
        matrices.method_22904(entity.method_23317(), entity.method_23318() - 1.62, entity.method_23321());
        return printed(() -> ForgeRegistryEvents.renderHpBar(matrices, entity, new class_12075()));
    }

    /** What the action prints. */
    public static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Flushes on each write so every line is caught before the stream is read.
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            // Restored in finally so an action that throws doesn't leave the output captured.
            System.setOut(out);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }
}
