// YACL v3 replacement: an option bound to a config value. A value set on it stays pending until the
// screen is saved, which hands it to the binding's setter.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public final class Option<T> {
    private final Builder<T> option;
    private final Controller<T> controller;
    private T pendingValue;

    private Option(Builder<T> option) {
        this.option = option;
        this.pendingValue = option.getter.get();
        this.controller = option.controller.apply(this).build();
    }

    public static <T> Builder<T> createBuilder() { return new Builder<>(); }
    public Component name() { return option.name; }
    public OptionDescription description() { return option.description; }
    public boolean available() { return option.available; }
    public Set<OptionFlag> flags() { return option.flags; }
    public Controller<T> controller() { return controller; }
    public T pendingValue() { return pendingValue; }
    public void requestSet(T value) { pendingValue = controller.fit(value); }

    /** Hands the pending value to the binding when it differs from the bound value. */
    public void applyValue() {
        if (!Objects.equals(pendingValue, option.getter.get())) option.setter.accept(pendingValue);
    }

    public static final class Builder<T> {
        private Component name = Component.empty();
        private OptionDescription description = OptionDescription.of();
        private boolean available = true;
        private final Set<OptionFlag> flags = EnumSet.noneOf(OptionFlag.class);
        private Supplier<T> getter;
        private Consumer<T> setter;
        private Function<Option<T>, ControllerBuilder<T>> controller;

        public Builder<T> name(Component name) { this.name = name; return this; }
        public Builder<T> description(OptionDescription description) { this.description = description; return this; }
        public Builder<T> available(boolean available) { this.available = available; return this; }
        public Builder<T> flag(OptionFlag... flags) { this.flags.addAll(Set.of(flags)); return this; }
        public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) { this.controller = controller; return this; }

        /**
         * defaultValue is ignored in this stub, unlike YACL, whose binding keeps the default for
         * resetting the option.
         */
        public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
            this.getter = getter;
            this.setter = setter;
            return this;
        }

        public Option<T> build() { return new Option<>(this); }
    }
}
