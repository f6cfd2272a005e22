// YACL v3 replacement: an on/off controller, shown through its formatter.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Controller;
import dev.isxander.yacl3.api.Option;
import net.minecraft.network.chat.Component;

public final class BooleanControllerBuilder implements ControllerBuilder<Boolean> {
    private final Option<Boolean> option;
    private ValueFormatter<Boolean> formatter = value -> Component.literal(value.toString());

    private BooleanControllerBuilder(Option<Boolean> option) { this.option = option; }
    public static BooleanControllerBuilder create(Option<Boolean> option) { return new BooleanControllerBuilder(option); }
    public BooleanControllerBuilder formatValue(ValueFormatter<Boolean> formatter) { this.formatter = formatter; return this; }

    @Override
    public Controller<Boolean> build() {
        ValueFormatter<Boolean> format = formatter;
        return () -> format.format(option.pendingValue());
    }
}
