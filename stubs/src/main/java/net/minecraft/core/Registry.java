// Minecraft 26.1 stand-in: a registry of entries by id, in registration order.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder.Reference<T>> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    public Set<Identifier> keySet() { return entries.keySet(); }
    public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return Optional.ofNullable(entries.get(key.identifier())); }
    public T getValue(Identifier id) { return entries.containsKey(id) ? entries.get(id).value() : null; }

    public Identifier getKey(T value) {
        return entries.values().stream().filter(e -> e.value() == value).map(e -> e.key().identifier()).findFirst().orElse(null);
    }

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        return register(registry, ResourceKey.create(registry.key, id), value);
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        // Nothing here is ever frozen, so registering after startup still succeeds, unlike the
        // game, which throws once its built-in registries are frozen.
        if (registry.entries.containsKey(key.identifier())) throw new IllegalStateException("Adding duplicate key " + key);
        registry.entries.put(key.identifier(), new Holder.Reference<>(key, value));
        return value;
    }
}
