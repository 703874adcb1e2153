/*
 * Registers a client-side /autocmd command tree with three branches: set and clear take a slot
 * from 1 to 4 and change the stored text in AutoCommandConfig, while list prints all four slots
 * back to the player. Users number slots from 1 but the config arrays use 0-based indices, so each
 * handler subtracts one before calling into the config, which saves to disk on every change.
 */
package com.brivotra.autocommand;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;

public final class AutoCommandClientCommands {

    public static void register() {
        // The tree is built inside the registration callback, so nothing is added until Fabric
        // fires that event.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
                dispatcher.register(
                        ClientCommandManager.literal("autocmd")
                                .then(ClientCommandManager.literal("set")
                                        .then(ClientCommandManager.argument("slot", IntegerArgumentType.integer(1, 4))
                                                .then(ClientCommandManager.argument("text", StringArgumentType.greedyString())
                                                        .executes(ctx -> {
                                                            // Brigadier rejects values outside 1..4 before this
                                                            // runs, so slot - 1 is always a valid index from 0
                                                            // to 3.
                                                            int slot = IntegerArgumentType.getInteger(ctx, "slot");
                                                            // greedyString takes the rest of the input, spaces
                                                            // included, so "/autocmd set 2 /home base" stores
                                                            // "/home base" in index 1.
                                                            String text = StringArgumentType.getString(ctx, "text");
                                                            AutoCommandConfig.set(slot - 1, text);
                                                            // Returning 1 reports a single successful execution
                                                            // to the dispatcher.
                                                            return 1;
                                                        }))))
                                .then(ClientCommandManager.literal("clear")
                                        .then(ClientCommandManager.argument("slot", IntegerArgumentType.integer(1, 4))
                                                .executes(ctx -> {
                                                    int slot = IntegerArgumentType.getInteger(ctx, "slot");
                                                    // Clearing stores an empty string rather than null,
                                                    // which the tick handler and orEmpty both treat as
                                                    // unset.
                                                    AutoCommandConfig.clear(slot - 1);
                                                    return 1;
                                                })))
                                .then(ClientCommandManager.literal("list")
                                        .executes(ctx -> {
                                            FabricClientCommandSource src = ctx.getSource();
                                            // all() hands back a copy with exactly four entries,
                                            // so indices 0 to 3 below are in range.
                                            String[] all = AutoCommandConfig.all();
                                            src.sendFeedback(class_2561.method_43470("[AutoCommand] 1: " + orEmpty(all[0])));
                                            src.sendFeedback(class_2561.method_43470("[AutoCommand] 2: " + orEmpty(all[1])));
                                            src.sendFeedback(class_2561.method_43470("[AutoCommand] 3: " + orEmpty(all[2])));
                                            src.sendFeedback(class_2561.method_43470("[AutoCommand] 4: " + orEmpty(all[3])));
                                            return 1;
                                        }))
        ));
    }

    /**
     * Null and whitespace-only texts both display as "<empty>", matching the tick handler's rule
     * that such slots send nothing.
     */
    private static String orEmpty(String s) {
        return (s == null || s.isBlank()) ? "<empty>" : s;
    }
}
