// Stand-in for Brigadier's bounded integer argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.Scanner;

public record IntegerArgumentType(int min, int max) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(CommandContext<?> ctx, String name) { return (Integer) ctx.arguments().get(name); }

    @Override
    public Integer parse(Scanner reader) {
        int value = Integer.parseInt(reader.next());
        // Throws IllegalArgumentException here; Brigadier throws CommandSyntaxException.
        if (value < min || value > max) throw new IllegalArgumentException(value + " is not within " + min + " to " + max);
        return value;
    }
}
