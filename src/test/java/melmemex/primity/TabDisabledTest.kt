/*
 * Starts with a config file that only sets creativeModeTab to false, rebuilds the tab contents,
 * and expects the Primity tab to exist but list nothing.
 */
package melmemex.primity

import melmemex.primity.world.item.PrimityCreativeModeTabs
import net.minecraft.world.item.CreativeModeTabs
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class TabDisabledTest {
    @Test
    fun `with creativeModeTab off the Primity tab is registered with no entries`() {
        startGame("config/melmemex/primity.json5" to "{ creativeModeTab: false }")
        CreativeModeTabs.tryRebuildTabContents(true)
        assertEquals(listOf<Any>(), PrimityCreativeModeTabs.PRIMITY.get().value().displayItems)
    }
}
