// YACL v3 replacement: a slider over a float range. A value asked of it is put on the nearest step
// and kept within the range.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Controller;
import dev.isxander.yacl3.api.Option;
import net.minecraft.network.chat.Component;

public final class FloatSliderControllerBuilder implements ControllerBuilder<Float> {
    private final Option<Float> option;
    private float min = 0f, max = 1f, step = 0.1f;

    private FloatSliderControllerBuilder(Option<Float> option) { this.option = option; }
    public static FloatSliderControllerBuilder create(Option<Float> option) { return new FloatSliderControllerBuilder(option); }
    public FloatSliderControllerBuilder range(Float min, Float max) { this.min = min; this.max = max; return this; }
    public FloatSliderControllerBuilder step(Float step) { this.step = step; return this; }

    @Override
    public Controller<Float> build() {
        float min = this.min, max = this.max, step = this.step;
        return new Controller<>() {
            @Override public Component formatValue() { return Component.literal(String.valueOf(option.pendingValue())); }

            @Override
            public Float fit(Float value) {
                return Math.max(min, Math.min(max, (float) (Math.round(value / step) * (double) step)));
            }
        };
    }
}
