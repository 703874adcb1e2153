/*
 * Checks the mod's client entrypoint end to end: tests run autocmd subcommands through one
 * dispatcher, or press slot keys and fire a single end-of-tick pass, then compare the feedback,
 * the messages sent or the saved JSON. Setup writes a config with slot 1 set to /home before
 * initialising, so loading can be observed, and registers every command listener into the shared
 * dispatcher. Slots, key bindings and the config file persist across tests, so each test sets the
 * slots it later reads.
 */
package com.brivotra.autocommand;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_310;
import net.minecraft.class_634;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AutoCommandClientTest {
    /**
     * Must be where the mod saves: the config folder under the working directory.
     */
    static final Path FILE = Path.of("config/autocommand.json");
    static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();
    static String loaded;

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "{\"cmd1\": \"/home\"}");
        new AutoCommandClient().onInitializeClient();
        // Captured before any test can call set.
        loaded = AutoCommandConfig.get(0);
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(DISPATCHER, null));
    }

    static List<String> run(String... lines) {
        List<String> feedback = new ArrayList<>();
        // The source lambda collects each feedback text in order; parse failures propagate as
        // exceptions.
        for (String line : lines) DISPATCHER.execute("autocmd " + line, text -> feedback.add(text.string()));
        return feedback;
    }

    /**
     * Without a connection nothing is reachable to send through, so the returned list stays empty.
     */
    static List<String> press(Object player, Object screen, boolean connected, int... keys) {
        class_310 mc = new class_310();
        class_634 server = new class_634();
        mc.field_1724 = player;
        mc.field_1755 = screen;
        mc.connection = connected ? server : null;
        // Key n presses the n-th binding in registration order.
        for (int key : keys) KeyBindingHelper.KEYS.get(key - 1).press();
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(mc));
        return server.sent;
    }

    @Test
    void startLoadsSavedSlots() { assertEquals("/home", loaded); }

    @Test
    void slotKeySendsCommandOrChat() {
        run("set 1 /home", "set 2 hi there");
        // The slash marks slot 1 as a command; slot 2 goes out as chat.
        assertEquals(List.of("command: /home", "chat: hi there"), press("player", null, true, 1, 2));
    }

    @Test
    void setStoresRestOfLineAndSaves() throws Exception {
        run("set 3 /tp 1 2 3");
        assertTrue(Files.readString(FILE).contains("\"cmd3\": \"/tp 1 2 3\""));
    }

    @Test
    void clearEmptiesSlotAndSaves() throws Exception {
        run("set 4 x", "clear 4");
        assertTrue(Files.readString(FILE).contains("\"cmd4\": \"\""));
    }

    @Test
    void listShowsFourLines() {
        assertEquals(List.of("[AutoCommand] 1: a", "[AutoCommand] 2: <empty>", "[AutoCommand] 3: c",
                "[AutoCommand] 4: <empty>"), run("set 1 a", "clear 2", "set 3 c", "clear 4", "list"));
    }

    @Test
    void blankSlotOrBlockedTickSendsNothing() {
        // Whitespace-only text counts as blank.
        AutoCommandConfig.set(0, " ");
        assertEquals(List.of(), press("player", null, true, 1));
        run("set 1 /home");
        // Each press below misses exactly one condition: it has an open screen, no player, or no
        // connection.
        assertEquals(List.of(), press("player", "screen", true, 1));
        assertEquals(List.of(), press(null, null, true, 1));
        assertEquals(List.of(), press("player", null, false, 1));
    }

    @Test
    void slotOutsideOneToFourIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> run("set 0 x"));
        assertThrows(IllegalArgumentException.class, () -> run("clear 5"));
    }

    @Test
    void loadIgnoresUnreadableFileAndKeepsAbsentKeys() throws Exception {
        run("set 1 a");
        // Malformed JSON changes nothing, and keys absent from the file keep their slot values.
        Files.writeString(FILE, "{");
        AutoCommandConfig.load();
        Files.writeString(FILE, "{\"cmd2\": \"b\"}");
        AutoCommandConfig.load();
        assertEquals("a", AutoCommandConfig.get(0));
        assertEquals("b", AutoCommandConfig.get(1));
    }
}
