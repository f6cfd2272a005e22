// YACL v3 replacement: how an option's value is shown and kept in bounds.
package dev.isxander.yacl3.api;

import net.minecraft.network.chat.Component;

public interface Controller<T> {
    Component formatValue();

    /** The value this controller holds when asked for the given one. */
    default T fit(T value) { return value; }
}
