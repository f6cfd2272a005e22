// Fabric Loader stand-in: reads every fabric.mod.json on the classpath (the stubs' own one declares
// the stand-in mods). The game dir is the system property fabric.gameDir (default: the working dir);
// the system property fabric.absentMods (ids, comma-separated) leaves mods out, as if not installed.
// A mod whose "depends" names a missing mod stops the start.
package net.fabricmc.loader.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.Bootstrap;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();
    private static final List<JsonObject> MODS = readMods();

    private static List<JsonObject> readMods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (var reader = new InputStreamReader(url.openStream())) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
        return mods;
    }

    private static Stream<String> strings(JsonObject json, String member) {
        return (json != null && json.has(member) ? json.getAsJsonArray(member) : new JsonArray()).asList().stream().map(JsonElement::getAsString);
    }

    /** The mixin configs that the mods list. */
    public static List<String> mixinConfigs() {
        return MODS.stream().flatMap(mod -> strings(mod, "mixins")).toList();
    }

    /** Starts the game as the client does: the vanilla content, then every mod's main entrypoint. */
    public void startGame() {
        // Only the ids under depends are checked, not their version ranges, unlike Fabric Loader,
        // which also rejects a wrong version.
        MODS.forEach(mod -> (mod.has("depends") ? mod.getAsJsonObject("depends") : new JsonObject()).keySet().forEach(id -> {
            if (!isModLoaded(id)) throw new IllegalStateException(mod.get("id").getAsString() + " requires " + id);
        }));
        Bootstrap.bootStrap();
        getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    }

    @Override public Path getGameDir() { return Path.of(System.getProperty("fabric.gameDir", "")).toAbsolutePath(); }
    @Override public Path getConfigDir() { return getGameDir().resolve("config"); }

    @Override
    public boolean isModLoaded(String id) {
        if (List.of(System.getProperty("fabric.absentMods", "").split(",")).contains(id)) return false;
        return MODS.stream().anyMatch(mod -> mod.get("id").getAsString().equals(id) || strings(mod, "provides").anyMatch(id::equals));
    }

    @Override
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        // Each entry here must be a class-name string; Fabric Loader also takes objects that name
        // an adapter.
        return MODS.stream().flatMap(mod -> strings(mod.getAsJsonObject("entrypoints"), key)).map(className -> {
            try {
                return type.cast(Class.forName(className).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + className, e);
            }
        }).toList();
    }
}
