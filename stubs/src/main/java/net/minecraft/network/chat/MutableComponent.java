// Minecraft 26.1 stand-in: a literal or translatable text.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MutableComponent implements Component {
    private static Map<String, String> language;
    private final String text;
    private final boolean translatable;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    /** The translation key, or the literal text. */
    public String key() { return text; }
    /**
     * Always English here, whereas the game resolves the key through its current language, which
     * on the client is the one the player picked.
     */
    @Override public String getString() { return translatable ? language().getOrDefault(text, text) : text; }
    @Override public String toString() { return getString(); }

    /** Every assets/<namespace>/lang/en_us.json in the classpath's folders. */
    private static synchronized Map<String, String> language() {
        if (language != null) return language;
        language = new HashMap<>();
        try {
            for (URL assets : Collections.list(MutableComponent.class.getClassLoader().getResources("assets"))) {
                try (var namespaces = Files.list(Path.of(assets.toURI()))) {
                    for (Path lang : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList()) {
                        JsonParser.parseString(Files.readString(lang)).getAsJsonObject().entrySet()
                            .forEach(entry -> language.put(entry.getKey(), entry.getValue().getAsString()));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the language files", e);
        }
        return language;
    }
}
