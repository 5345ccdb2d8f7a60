/*
 * Checks that, once initialised, the key handler opens the chooser from the end-of-tick callback
 * only while its key is held.
 */
package drarivio.mobhealthbar;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

class KeyHandlerTest {
    @Test
    void aClientTickWithTheKeyHeldOpensTheChooser() {
        TestGame game = new TestGame();
        new KeyHandler().onInitializeClient();

        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(game.client);
        assertNull(game.client.field_1755);

        // The key is held for one tick and released right after, so the static key state does not
        // carry into other tests.
        KeyHandler.OPEN_CHOOSER_WINDOW.method_23481(true);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(game.client);
        KeyHandler.OPEN_CHOOSER_WINDOW.method_23481(false);
        assertInstanceOf(HpBarChooser.class, game.client.field_1755);
    }
}
