/*
 * Client entry point that sets up slot storage, four key bindings, an end-of-tick handler and the
 * /autocmd commands. Each client tick the handler looks at the four keys and, for each key whose
 * method_1436() returns true, sends that slot's stored text through the object returned by
 * mc.method_1562().
 */
package com.brivotra.autocommand;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;

public class AutoCommandClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        AutoCommandConfig.load();
        AutoCommandKeybinds.register();
        ClientTickEvents.END_CLIENT_TICK.register(AutoCommandClient::onEndTick);
        AutoCommandClientCommands.register();
        System.out.println("[AutoCommand] client initialized");
    }

    private static void onEndTick(class_310 mc) {
        // Skips the tick while mc, mc.field_1724 or the sender object is null, so method_1562() is
        // never dereferenced as null below.
        if (mc == null || mc.field_1724 == null || mc.method_1562() == null) return;
        if (mc.field_1755 != null) return;

        // Index i serves as both the KEYS position and the config slot, so key 0 sends slot
        // "cmd1".
        for (int i = 0; i < 4; i++) {
            if (AutoCommandKeybinds.KEYS[i].method_1436()) {
                String text = AutoCommandConfig.get(i);
                // Slots left at the default empty string land here and send nothing.
                if (text == null || text.isBlank()) continue;
                // A leading '/' marks a command; anything else is sent as a chat message
                if (text.startsWith("/")) {
                    mc.method_1562().method_45730(text.substring(1));
                } else {
                    mc.method_1562().method_45729(text);
                }
            }
        }
    }
}
