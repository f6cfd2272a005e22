/*
 * Wraps a Fabric creative tab output so callers can place an item first, last, or next to a target
 * item already in the tab.
 */
package melmemex.primity.platform

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput
import net.minecraft.world.level.ItemLike

class CreativeModeTabInjector(private val output: FabricCreativeModeTabOutput) {
    fun putFirst(item: ItemLike) {
        output.prepend(item)
    }

    /**
     * The Fabric calls take the target first and the item second, which is the reverse of this
     * class's argument order.
     */
    fun putBefore(item: ItemLike, target: ItemLike) {
        output.insertBefore(target, item)
    }

    fun putAfter(item: ItemLike, target: ItemLike) {
        output.insertAfter(target, item)
    }

    fun putLast(item: ItemLike) {
        output.accept(item)
    }
}
