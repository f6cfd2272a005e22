// YACL v3 replacement: the config screen. Saving it hands every changed option's value to its
// binding, then runs the config's save action.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import net.minecraft.client.gui.screens.Screen;

public class YACLScreen extends Screen {
    public final YetAnotherConfigLib config;
    public final Screen parent;

    public YACLScreen(YetAnotherConfigLib config, Screen parent) {
        super(config.title());
        this.config = config;
        this.parent = parent;
    }

    public void save() {
        config.categories().forEach(category -> category.options().forEach(Option::applyValue));
        config.saveFunction().run();
    }
}
