// Stand-in for Brigadier's greedy string argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.Scanner;

public class StringArgumentType implements ArgumentType<String> {
    public static StringArgumentType greedyString() { return new StringArgumentType(); }
    public static String getString(CommandContext<?> ctx, String name) { return (String) ctx.arguments().get(name); }
    /**
     * Strips whitespace, which Brigadier's greedy string keeps.
     */
    @Override public String parse(Scanner reader) { return reader.nextLine().strip(); }
}
