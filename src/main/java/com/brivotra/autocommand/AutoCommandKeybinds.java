/*
 * Holds the four key bindings the tick handler polls, one per config slot. register() builds each
 * with its own translation key and the same -1 and category arguments, and stores what
 * KeyBindingHelper returns.
 */
package com.brivotra.autocommand;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

public final class AutoCommandKeybinds {
    /**
     * Entries stay null until register() runs, so onInitializeClient calls it before hooking the
     * tick handler that reads them.
     */
    public static final class_304[] KEYS = new class_304[4];

    public static void register() {
        KEYS[0] = KeyBindingHelper.registerKeyBinding(
                new class_304("key.autocommand.slot1", -1, class_304.class_11900.field_62556)
        );
        KEYS[1] = KeyBindingHelper.registerKeyBinding(
                new class_304("key.autocommand.slot2", -1, class_304.class_11900.field_62556)
        );
        KEYS[2] = KeyBindingHelper.registerKeyBinding(
                new class_304("key.autocommand.slot3", -1, class_304.class_11900.field_62556)
        );
        KEYS[3] = KeyBindingHelper.registerKeyBinding(
                new class_304("key.autocommand.slot4", -1, class_304.class_11900.field_62556)
        );
    }
}
