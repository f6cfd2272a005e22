// Minecraft 26.1 stand-in: a text; translatable ones read the
// assets/<namespace>/lang/en_us.json files on the classpath, and show the bare key when missing.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent translatable(String key) {
        return new MutableComponent(key, true);
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(text, false);
    }

    static MutableComponent empty() {
        return literal("");
    }
}
