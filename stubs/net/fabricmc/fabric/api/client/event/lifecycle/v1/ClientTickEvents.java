// Stand-in for Fabric API's ClientTickEvents: the end of each client tick, which the stand-in game fires.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public final class ClientTickEvents {
    public static final Event<EndTick> END_CLIENT_TICK = new Event<>() {
        private final List<EndTick> listeners = new CopyOnWriteArrayList<>();

        {
            invoker = client -> {
                for (EndTick listener : listeners) listener.onEndTick(client);
            };
        }

        @Override
        public void register(EndTick listener) {
            listeners.add(listener);
        }
    };

    private ClientTickEvents() {
    }

    @FunctionalInterface
    public interface EndTick {
        void onEndTick(class_310 client);
    }
}
