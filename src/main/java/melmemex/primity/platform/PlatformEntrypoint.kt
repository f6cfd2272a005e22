/*
 * Fabric mod initializer that wires everything up in a fixed order: it loads the config, registers
 * blocks and items, registers the mod's creative tabs, and attaches tab-modification listeners
 * before calling Primity.init().
 */
package melmemex.primity.platform

import melmemex.primity.Primity
import melmemex.primity.config.PrimityConfig
import melmemex.primity.platform.events.ModifyCreativeModeTabs
import melmemex.primity.world.PrimityBlocks
import melmemex.primity.world.PrimityItems
import melmemex.primity.world.item.PrimityCreativeModeTabs
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab
import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries

class PlatformEntrypoint : ModInitializer {
    override fun onInitialize() {
        // The config loads first because building each creative tab reads the creativeModeTab
        // setting from PrimityConfig.
        registerConfig()
        registerBlocks()
        registerItems()
        modifyCreativeModeTabs()
        Primity.init()
    }

    private fun registerBlocks() {
        PrimityBlocks.register { name, block -> Registry.register(PrimityBlocks.registry, name, block) }
    }

    private fun registerItems() {
        PrimityItems.register { name, item -> Registry.register(PrimityItems.registry, name, item) }
        // Tabs are registered only after every queued item has been registered.
        registerCreativeModeTabs()
    }

    private fun registerCreativeModeTabs() {
        PrimityCreativeModeTabs.register { provider ->
            Registry.register(
                BuiltInRegistries.CREATIVE_MODE_TAB,
                provider.key,
                provider.creativeModeTab().build()
            )
        }
    }

    private fun modifyCreativeModeTabs() {
        // A listener is added only for tab keys that already have an injector, so injectors must
        // be declared before this runs.
        ModifyCreativeModeTabs.injectorKeys().forEach { tabKey ->
            CreativeModeTabEvents.modifyOutputEvent(tabKey).register { output ->
                ModifyCreativeModeTabs.inject(tabKey, CreativeModeTabInjector(output))
            }
        }
    }

    private fun registerConfig() {
        // The config handler is loaded only when the YACL mod is present; otherwise this step is
        // skipped.
        if (!PrimityPlatform.isModLoaded("yet_another_config_lib_v3")) return
        PrimityConfig.HANDLER.load()
    }

    /**
     * When the creativeModeTab setting is false, the tab is built with a title and icon but no
     * entry collector, so it lists no items.
     */
    private fun PrimityCreativeModeTabs.CreativeModeTabHolder.creativeModeTab() =
        FabricCreativeModeTab.builder()
            .title(this.displayName)
            .icon { this.displayIconProvider() }
            .let { if (PrimityConfig.HANDLER.instance().creativeModeTab) it.displayItems(entryCollector) else it }
}
