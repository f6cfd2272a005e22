// YACL v3 replacement: holds a config class's defaults and its current instance. load() reads the
// saved file into a fresh instance, then saves it back (so a missing file is written with the
// defaults); save() writes the current values.
package dev.isxander.yacl3.config.v2.api;

import java.util.function.Function;
import net.minecraft.resources.Identifier;

public final class ConfigClassHandler<T> {
    private final Builder<T> builder;
    private final ConfigSerializer<T> serializer;
    private final T defaults;
    private T instance;

    private ConfigClassHandler(Builder<T> builder) {
        this.builder = builder;
        this.defaults = create();
        this.instance = create();
        this.serializer = builder.serializer.apply(this);
    }

    public static <T> Builder<T> createBuilder(Class<T> configClass) { return new Builder<>(configClass); }
    public Class<T> configClass() { return builder.configClass; }
    public T defaults() { return defaults; }
    public T instance() { return instance; }
    public void save() { serializer.serialize(); }

    public boolean load() {
        instance = create();
        serializer.deserialize();
        serializer.serialize();
        return true;
    }

    private T create() {
        try {
            return builder.configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Config class needs a no-argument constructor", e);
        }
    }

    public static final class Builder<T> {
        private final Class<T> configClass;
        private Identifier id;
        private Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer;

        private Builder(Class<T> configClass) { this.configClass = configClass; }
        public Builder<T> id(Identifier id) { this.id = id; return this; }
        public Builder<T> serializer(Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer) { this.serializer = serializer; return this; }
        public ConfigClassHandler<T> build() { return new ConfigClassHandler<>(this); }
    }
}
