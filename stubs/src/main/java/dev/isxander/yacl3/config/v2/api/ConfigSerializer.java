// YACL v3 replacement: writes and reads a handler's instance.
package dev.isxander.yacl3.config.v2.api;

public interface ConfigSerializer<T> {
    void serialize();

    void deserialize();
}
