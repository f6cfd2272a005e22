// YACL v3 replacement: a config screen's title, categories and save action.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.gui.YACLScreen;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public record YetAnotherConfigLib(Component title, List<ConfigCategory> categories, Runnable saveFunction) {
    /** The options are bound to the handler's instance, and saving the screen saves the handler. */
    public static <T> YetAnotherConfigLib create(ConfigClassHandler<T> handler, ConfigBackedBuilder<T> builder) {
        return builder.build(handler.defaults(), handler.instance(), new Builder(handler::save)).build();
    }

    public Screen generateScreen(Screen parent) { return new YACLScreen(this, parent); }

    public interface ConfigBackedBuilder<T> {
        Builder build(T defaults, T config, Builder builder);
    }

    public static final class Builder {
        private Component title = Component.empty();
        private final List<ConfigCategory> categories = new ArrayList<>();
        private final Runnable saveFunction;

        private Builder(Runnable saveFunction) { this.saveFunction = saveFunction; }
        public Builder title(Component title) { this.title = title; return this; }
        public Builder category(ConfigCategory category) { categories.add(category); return this; }
        public YetAnotherConfigLib build() { return new YetAnotherConfigLib(title, List.copyOf(categories), saveFunction); }
    }
}
