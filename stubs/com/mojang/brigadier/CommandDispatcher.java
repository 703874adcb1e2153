// Stand-in for Brigadier's dispatcher: walks the tree word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Pattern;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S>> roots = new ArrayList<>();

    public void register(ArgumentBuilder<S> node) { roots.add(node); }
    public boolean knows(String word) { return roots.stream().anyMatch(n -> n.name.equals(word)); }

    /**
     * Failures throw IllegalArgumentException here, unlike Brigadier, whose execute throws the
     * checked CommandSyntaxException.
     */
    public int execute(String input, S source) {
        CommandContext<S> ctx = new CommandContext<>(source, new HashMap<>());
        Scanner reader = new Scanner(input);
        List<ArgumentBuilder<S>> children = roots;
        ArgumentBuilder<S> node = null;
        while (reader.hasNext()) {
            // Takes the first fitting child; Brigadier tries every candidate.
            node = children.stream().filter(n -> n.type != null || reader.hasNext(Pattern.quote(n.name))).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown argument: " + reader.nextLine()));
            if (node.type == null) reader.next(); else ctx.arguments().put(node.name, node.type.parse(reader));
            children = node.children;
        }
        if (node == null || node.command == null) throw new IllegalArgumentException("Incomplete command: " + input);
        return node.command.applyAsInt(ctx);
    }
}
