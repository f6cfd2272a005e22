// YACL v3 replacement: a category of options.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

public record ConfigCategory(Component name, Component tooltip, List<Option<?>> options) {
    public static Builder createBuilder() { return new Builder(); }

    public static final class Builder {
        private Component name = Component.empty(), tooltip = Component.empty();
        private final List<Option<?>> options = new ArrayList<>();

        public Builder name(Component name) { this.name = name; return this; }
        public Builder tooltip(Component tooltip) { this.tooltip = tooltip; return this; }
        public Builder option(Option<?> option) { options.add(option); return this; }
        public ConfigCategory build() { return new ConfigCategory(name, tooltip, List.copyOf(options)); }
    }
}
