/*
 * Keeps the four slot texts in a static array and mirrors them to autocommand.json in the Fabric
 * config directory. load() fills the array from keys cmd1 to cmd4, set() and clear() rewrite the
 * whole file after each change, and all() exposes a copy.
 */
package com.brivotra.autocommand;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import net.fabricmc.loader.api.FabricLoader;

public final class AutoCommandConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("autocommand.json");

    /**
     * Index i maps to JSON key "cmd" + (i + 1); entries start empty so unset slots never hold
     * null.
     */
    private static String[] cmds = new String[]{"", "", "", ""};

    public static void load() {
        // With no file, the defaults stay and no file is written until the first save().
        if (!Files.exists(PATH)) return;
        try {
            JsonObject jo = GSON.fromJson(Files.readString(PATH), JsonObject.class);
            for (int i = 0; i < 4; i++) {
                String key = "cmd" + (i + 1);
                // Keys absent from the file leave that slot at its current value.
                if (jo.has(key)) cmds[i] = jo.get(key).getAsString();
            }
        } catch (Exception e) {
            // Any read or parse failure moves the file aside, so the next save() writes a fresh
            // file.
            System.err.println("[AutoCommand] Config moved to autocommand.json.bak: " + e);
            PATH.toFile().renameTo(PATH.resolveSibling("autocommand.json.bak").toFile());
        }
    }

    public static void save() {
        try {
            Files.createDirectories(PATH.getParent());
            JsonObject jo = new JsonObject();
            for (int i = 0; i < 4; i++) jo.addProperty("cmd" + (i + 1), cmds[i]);
            Files.writeString(PATH, GSON.toJson(jo));
        } catch (IOException ignored) {}
    }

    public static String get(int index) { return cmds[index]; }
    /**
     * Null becomes "" so the array keeps its no-null rule.
     */
    public static void set(int index, String val) { cmds[index] = (val == null ? "" : val); save(); }
    public static void clear(int index) { cmds[index] = ""; save(); }
    public static String[] all() { return Arrays.copyOf(cmds, cmds.length); }
}
