// Reliable Remover replacement: loads the removal rules, each
// config/reliable_remover/*.json file an array of rules with an action and tags; other files, such
// as *.json.disabled, are skipped.
package com.evandev.reliable_remover.config;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.api.FabricLoader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RuleManager {
    private static final Logger LOGGER = LoggerFactory.getLogger("Reliable Remover");
    private static List<Rule> rules = List.of();

    public record Rule(String action, List<String> tags) {
    }

    public static List<Rule> getRules() {
        return rules;
    }

    public static void load() {
        Path dir = FabricLoader.getInstance().getConfigDir().resolve("reliable_remover");
        List<Rule> loaded = new ArrayList<>();
        try {
            Files.createDirectories(dir);
            try (var files = Files.list(dir)) {
                for (Path file : files.filter(f -> f.getFileName().toString().endsWith(".json")).sorted().toList()) {
                    loaded.addAll(List.of(new Gson().fromJson(Files.readString(file), Rule[].class)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        rules = List.copyOf(loaded);
        LOGGER.info("Loaded {} rule(s) from {}", rules.size(), FabricLoader.getInstance().getGameDir().relativize(dir));
    }
}
