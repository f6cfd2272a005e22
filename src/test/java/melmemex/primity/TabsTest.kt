/*
 * Checks the creative tab contents after one start and one forced rebuild, done in the constructor
 * so every test reads the same lists, along with the values the mod gives its tools and buckler.
 * Entries are compared as text joined with spaces, with namespace prefixes stripped so the
 * expected strings name bare ids.
 */
package melmemex.primity

import melmemex.primity.world.PrimityItems
import melmemex.primity.world.item.PrimityCreativeModeTabs
import net.minecraft.core.component.DataComponents
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.Identifier
import net.minecraft.sounds.SoundEvents
import net.minecraft.tags.DamageTypeTags
import net.minecraft.tags.ItemTags
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.item.CreativeModeTabs
import net.minecraft.world.item.ToolMaterial
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class TabsTest {
    init {
        startGame()
        CreativeModeTabs.tryRebuildTabContents(true)
    }

    private fun entries(tab: String) = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.parse(tab)).displayItems.map { it.toString() }

    @Test
    fun `the Primity tab lists the mod's entries in order, with its title and icon`() {
        val tab = PrimityCreativeModeTabs.PRIMITY.get().value()
        assertEquals("Primity", tab.displayName.string)
        assertEquals(PrimityItems.FLINT_AXE, tab.iconItem.item)
        // Only primity: is stripped here, so the first entry keeps its minecraft: prefix.
        assertEquals("minecraft:flint cast_iron_nugget cast_iron_ingot cast_iron_sheet cast_iron_block flint_axe_head flint_hoe_head " +
            "flint_pickaxe_head flint_shovel_head flint_blade flint_axe flint_hoe flint_pickaxe flint_shovel flint_sword flint_spear buckler",
            entries("primity:primity").joinToString(" ").replace("primity:", ""))
    }

    @Test
    fun `the vanilla tabs get the mod's items where the comments say`() {
        // drop(1) skips the tab's first entry, and the slice places the block between stone and
        // iron_block. Only minecraft: is removed, so the mod's block keeps its primity: prefix.
        assertEquals("stone primity:cast_iron_block iron_block", entries("building_blocks").drop(1).joinToString(" ").replace("minecraft:", ""))
        assertEquals("stone_hoe flint_shovel flint_pickaxe flint_axe flint_hoe iron_shovel",
            entries("tools_and_utilities").drop(3).joinToString(" ").replace(Regex("\\w+:"), ""))
        assertEquals("stone_sword flint_sword iron_sword stone_spear flint_spear iron_spear stone_axe flint_axe iron_axe buckler shield",
            entries("combat").joinToString(" ").replace(Regex("\\w+:"), ""))
        assertEquals("flint cast_iron_nugget iron_nugget cast_iron_ingot iron_ingot cast_iron_sheet netherite_scrap netherite_ingot flint_shovel_head " +
            "flint_pickaxe_head flint_axe_head flint_hoe_head flint_blade netherite_upgrade_smithing_template",
            entries("ingredients").joinToString(" ").replace(Regex("\\w+:"), ""))
    }

    @Test
    fun `the tools and the buckler carry the values the mod gives them`() {
        val axe = PrimityItems.FLINT_AXE.properties
        assertEquals(listOf("axe", ToolMaterial.STONE, 7f, -3.2f), listOf(axe.tool, axe.material, axe.attackDamage, axe.attackSpeed))
        assertEquals(listOf(-1f, -2f), PrimityItems.FLINT_HOE.properties.let { listOf(it.attackDamage, it.attackSpeed) })
        // FLINT_SPEAR and BUCKLER are nullable, so !! fails the test at once if either is null.
        assertEquals(0.82f, PrimityItems.FLINT_SPEAR!!.properties.spear[1])
        val buckler = PrimityItems.BUCKLER!!
        assertEquals(listOf(112, ItemTags.WOODEN_TOOL_MATERIALS, EquipmentSlot.OFFHAND), buckler.properties.let { listOf(it.durability, it.repairItems, it.equipSlot) })
        assertEquals(SoundEvents.SHIELD_BREAK, buckler.get(DataComponents.BREAK_SOUND))
        assertEquals(DamageTypeTags.BYPASSES_SHIELD, buckler.get(DataComponents.BLOCKS_ATTACKS).bypassedBy().get().key())
    }
}
