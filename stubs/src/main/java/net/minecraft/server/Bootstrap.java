// Minecraft 26.1 stand-in: loads the vanilla blocks, items and tabs into the
// built-in registries before any mod is initialised.
package net.minecraft.server;

import net.minecraft.world.item.CreativeModeTabs;

public final class Bootstrap {
    public static void bootStrap() {
        CreativeModeTabs.BUILDING_BLOCKS.identifier();
    }
}
