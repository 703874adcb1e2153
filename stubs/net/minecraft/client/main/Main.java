// Stand-in game and mod loader: starts the mods, then runs a stdin line a tick.
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.InputStreamReader;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_310;
import net.minecraft.class_634;

public class Main {
    /**
     * Unlike Minecraft's timed game loop, ticks here run once per stdin line, and mods start from
     * each fabric.mod.json's client entrypoints.
     */
    public static void main(String[] args) throws Exception {
        for (var mod : Main.class.getClassLoader().resources("fabric.mod.json").toList()) {
            var json = JsonParser.parseReader(new InputStreamReader(mod.openStream())).getAsJsonObject();
            for (var entry : json.getAsJsonObject("entrypoints").getAsJsonArray("client"))
                ((ClientModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        var mc = new class_310();
        mc.field_1724 = "player";
        mc.connection = new class_634();
        var dispatcher = new CommandDispatcher<FabricClientCommandSource>();
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(dispatcher, null));
        var in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            try {
                if (line.startsWith("key ")) KeyBindingHelper.KEYS.get(Integer.parseInt(line.substring(4)) - 1).press();
                else if (!line.startsWith("/")) mc.connection.method_45729(line);
                else if (dispatcher.knows(line.substring(1).split(" ")[0]))
                    dispatcher.execute(line.substring(1), text -> System.out.println(text.string()));
                else mc.connection.method_45730(line.substring(1));
            } catch (RuntimeException e) {
                System.out.println("Error: " + e.getMessage());
            }
            ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(mc));
        }
    }
}
