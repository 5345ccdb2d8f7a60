// Stand-in for the game's main class (net.minecraft.client.main.Main): a small launcher that does
// the host's part. It makes the client, a world with no blocks and the player, loads the mods named
// by fabric.mod.json as the Fabric loader does, then plays the actions read from standard input,
// one a line:
//   mob <type-id> <name> <health> <max-health> <x> <z> [angry]
//   key <glfw-code>      a key press
//   click <x> <y> [button]
//   view                 first or third person
//   frame                one frame: the open screen, or the world with the bars
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import drarivio.mobhealthbar.ForgeRegistryEvents;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_11910;
import net.minecraft.class_12075;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class Main {
    private final class_310 client = new class_310(427, 240);
    private boolean thirdPerson;
    private int mouseX;
    private int mouseY;

    public static void main(String[] args) throws Exception {
        Main game = new Main();
        game.loadMods();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line.trim());
            try {
                game.act(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("cannot read the action \"" + line.trim() + "\" (" + e + "), skipped");
            }
        }
    }

    Main() {
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(new class_1299<>("minecraft:player", 0.6F, 1.8F), client.field_1687);
        client.field_1724.setCustomName(class_2561.method_43470("Player"));
        client.field_1687.addEntity(client.field_1724);
    }

    /** Creates each "main" entrypoint and initializes it, then each "client" entrypoint. */
    void loadMods() throws IOException, ReflectiveOperationException {
        List<JsonObject> mods = new ArrayList<>();
        for (var urls = Main.class.getClassLoader().getResources("fabric.mod.json"); urls.hasMoreElements(); ) {
            try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        for (String kind : new String[] {"main", "client"}) {
            for (JsonObject mod : mods) {
                JsonElement entrypoints = mod.getAsJsonObject("entrypoints").get(kind);
                if (entrypoints == null) continue;
                // Each entry is taken as a plain class name; Fabric also accepts objects with an
                // adapter and a value, on which getAsString would throw here.
                for (JsonElement name : entrypoints.getAsJsonArray()) {
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    // The call is chosen by the object's type, not by the entrypoint kind as
                    // Fabric does, so a class implementing both interfaces gets onInitialize under
                    // client too.
                    if (entrypoint instanceof ModInitializer init) init.onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }

    void act(String[] words) {
        switch (words[0]) {
            case "mob" -> {
                class_1308 mob = new class_1308(new class_1299<>(words[1], 0.6F, 1.95F), client.field_1687);
                mob.setCustomName(class_2561.method_43470(words[2]));
                mob.setHealth(Float.parseFloat(words[3]), Float.parseFloat(words[4]));
                mob.setPosition(Double.parseDouble(words[5]), 0, Double.parseDouble(words[6]));
                mob.setAttacking(words.length > 7 && words[7].equals("angry"));
                client.field_1687.addEntity(mob);
            }
            case "key" -> {
                class_11908 key = new class_11908(Integer.parseInt(words[1]), 0, 0);
                if (client.field_1755 != null) {
                    client.field_1755.method_25404(key);
                    return;
                }
                List<class_304> pressed = KeyBindingHelper.REGISTERED.stream().filter(binding -> binding.method_1417(key)).toList();
                pressed.forEach(binding -> binding.method_23481(true));
                // The end-of-tick event fires only here, once per key press with the matching
                // bindings held; the game fires it every tick, twenty a second.
                ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                pressed.forEach(binding -> binding.method_23481(false));
            }
            case "click" -> {
                if (client.field_1755 == null) throw new IllegalStateException("no screen is open");
                mouseX = Integer.parseInt(words[1]);
                mouseY = Integer.parseInt(words[2]);
                int button = words.length > 3 ? Integer.parseInt(words[3]) : 0;
                client.field_1755.method_25402(new class_11909(mouseX, mouseY, new class_11910(button, 0)), false);
            }
            case "view" -> {
                thirdPerson = !thirdPerson;
                System.out.println("view: " + (thirdPerson ? "third person" : "first person"));
            }
            case "frame" -> frame();
            default -> throw new IllegalArgumentException("unknown action");
        }
    }

    /** One frame: the open screen, or the world as the game with the mod's mixins draws it. */
    void frame() {
        if (client.field_1755 != null) {
            client.field_1755.method_25394(new class_332(), mouseX, mouseY, 1.0F);
            return;
        }
        class_746 player = client.field_1724;
        if (thirdPerson) ForgeRegistryEvents.renderThirdPerson(player);
        else ForgeRegistryEvents.renderFirstPerson();
        class_12075 cameraState = new class_12075();
        float yaw = player.method_5705(1.0F);
        float pitch = (float) Math.toDegrees(Math.asin(-player.method_5828(1.0F).field_1351));
        cameraState.field_63081.rotationYXZ((float) Math.PI - (float) Math.toRadians(yaw), (float) -Math.toRadians(pitch), 0.0F);
        class_243 camera = player.method_5836(1.0F);
        // The mod's bar code is called directly for each living entity, where the game reaches it
        // through its renderers and the applied mixins, with no culling first.
        for (class_1297 entity : client.field_1687.entities()) {
            if (!(entity instanceof class_1309 living) || (entity == player && !thirdPerson)) continue;
            class_4587 matrices = new class_4587();
            matrices.method_22904(entity.method_23317() - camera.field_1352, entity.method_23318() - camera.field_1351, entity.method_23321() - camera.field_1350);
            ForgeRegistryEvents.renderHpBar(matrices, living, cameraState);
        }
    }
}
