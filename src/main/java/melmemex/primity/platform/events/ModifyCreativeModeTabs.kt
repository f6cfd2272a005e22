/*
 * Maps creative tab keys to callbacks that add items, and runs the callback for a tab when that
 * tab's output is modified.
 */
package melmemex.primity.platform.events

import melmemex.primity.platform.CreativeModeTabInjector
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.CreativeModeTab

object ModifyCreativeModeTabs {
    private val INJECTORS = HashMap<ResourceKey<CreativeModeTab>, (CreativeModeTabInjector) -> Unit>()

    fun injectorKeys(): Collection<ResourceKey<CreativeModeTab>> = INJECTORS.keys

    fun inject(tabKey: ResourceKey<CreativeModeTab>, injector: CreativeModeTabInjector) {
        INJECTORS[tabKey]?.invoke(injector)
    }

    /**
     * Returns the same consumer. Calling this again with the same key replaces the earlier
     * callback.
     */
    fun injector(
        key: ResourceKey<CreativeModeTab>,
        consumer: (CreativeModeTabInjector) -> Unit,
    ) = consumer.also { INJECTORS[key] = consumer }
}
