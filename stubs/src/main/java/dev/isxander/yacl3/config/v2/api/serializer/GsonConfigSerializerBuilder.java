// YACL v3 replacement: a serializer that hands each @SerialEntry field's value to Gson. As JSON5 the
// file has each field's comment above it and unquoted names; it is read leniently, comments and all.
package dev.isxander.yacl3.config.v2.api.serializer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.ConfigSerializer;
import dev.isxander.yacl3.config.v2.api.SerialEntry;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

public final class GsonConfigSerializerBuilder<T> {
    private final ConfigClassHandler<T> config;
    private Path path;
    private boolean json5;

    private GsonConfigSerializerBuilder(ConfigClassHandler<T> config) { this.config = config; }
    public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> config) { return new GsonConfigSerializerBuilder<>(config); }
    public GsonConfigSerializerBuilder<T> setPath(Path path) { this.path = path; return this; }
    public GsonConfigSerializerBuilder<T> setJson5(boolean json5) { this.json5 = json5; return this; }

    public ConfigSerializer<T> build() {
        Gson gson = new Gson();
        List<Field> fields = Arrays.stream(config.configClass().getDeclaredFields())
            .filter(field -> field.isAnnotationPresent(SerialEntry.class)).peek(field -> field.setAccessible(true)).toList();
        return new ConfigSerializer<>() {
            @Override
            public void serialize() {
                StringBuilder out = new StringBuilder("{\n");
                try {
                    for (Field field : fields) {
                        String comment = field.getAnnotation(SerialEntry.class).comment();
                        if (json5) comment.lines().forEach(line -> out.append("  // ").append(line).append('\n'));
                        out.append("  ").append(json5 ? field.getName() : gson.toJson(field.getName())).append(": ")
                            .append(gson.toJson(field.get(config.instance()))).append(field == fields.get(fields.size() - 1) ? "\n" : ",\n");
                    }
                    Files.createDirectories(path.getParent());
                    Files.writeString(path, out.append("}\n"));
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot save " + path, e);
                }
            }

            @Override
            public void deserialize() {
                if (!Files.exists(path)) return;
                try {
                    JsonObject json = JsonParser.parseString(Files.readString(path)).getAsJsonObject();
                    for (Field field : fields) {
                        if (json.has(field.getName())) field.set(config.instance(), gson.fromJson(json.get(field.getName()), field.getGenericType()));
                    }
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot load " + path, e);
                }
            }
        };
    }
}
