// Minecraft 26.1 stand-in: the game's lookup of tags, read from the data/<namespace>/tags/<registry>/
// <path>.json files of the game and the mods on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.resources.Identifier;

public final class TagLoader implements HolderLookup.Provider {
    public static final TagLoader LOOKUP = new TagLoader();

    private final Map<TagKey<?>, Optional<HolderSet.Named<?>>> loaded = new ConcurrentHashMap<>();

    /** The tag's contents, read once. */
    @SuppressWarnings("unchecked")
    public <T> Optional<HolderSet.Named<T>> get(TagKey<T> tag) {
        return (Optional<HolderSet.Named<T>>) (Optional<?>) loaded.computeIfAbsent(tag, TagLoader::read);
    }

    private static Optional<HolderSet.Named<?>> read(TagKey<?> tag) {
        String file = "data/" + tag.location().namespace() + "/tags/" + tag.registry().identifier().path() + "/" + tag.location().path() + ".json";
        // Only the first such file on the classpath is read, and its values are taken as written;
        // the game merges every pack's file for a tag and expands # references to other tags.
        try (InputStream in = ClassLoader.getSystemResourceAsStream(file)) {
            if (in == null) return Optional.empty();
            var values = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values");
            return Optional.of(new HolderSet.Named<>(tag, values.asList().stream().map(JsonElement::getAsString).map(Identifier::parse).toList()));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    @Override
    public <T> HolderSet.Named<T> getOrThrow(TagKey<T> tag) {
        return get(tag).orElseThrow(() -> new IllegalStateException("Missing tag: " + tag.location()));
    }
}
