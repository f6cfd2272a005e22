/*
 * Checks after one start that the primity namespace holds exactly the sixteen listed items and
 * that they match PrimityItems.all() as a set. It also checks that the cast iron block is
 * registered as a block and that the Primity tab key is present.
 */
package melmemex.primity

import melmemex.primity.world.PrimityItems
import melmemex.primity.world.item.PrimityCreativeModeTabs
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.Identifier
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class StartTest {
    @Test
    fun `the main entrypoint registers every block and item and the Primity tab`() {
        startGame()
        val items = listOf("cast_iron_block", "cast_iron_nugget", "cast_iron_ingot", "cast_iron_sheet", "flint_axe_head",
            "flint_hoe_head", "flint_pickaxe_head", "flint_shovel_head", "flint_blade", "flint_axe", "flint_hoe",
            "flint_pickaxe", "flint_shovel", "flint_sword", "flint_spear", "buckler")
        assertEquals(items.sorted(), BuiltInRegistries.ITEM.keySet().filter { it.namespace == "primity" }.map { it.path }.sorted())
        // Comparing sets ignores the order of all() and any duplicates in it.
        assertEquals(PrimityItems.all().toSet(), items.map { BuiltInRegistries.ITEM.getValue(Identifier.parse("primity:$it")) }.toSet())
        assertTrue(BuiltInRegistries.BLOCK.getValue(Identifier.parse("primity:cast_iron_block")) != null)
        assertTrue(PrimityCreativeModeTabs.PRIMITY.isPresent)
    }
}
