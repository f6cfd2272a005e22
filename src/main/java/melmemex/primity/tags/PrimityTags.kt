/*
 * Declares item tag keys in the mod namespace for flint tool materials, the contents of three mod
 * tabs, and replaced tools.
 */
package melmemex.primity.tags

import melmemex.primity.platform.PrimityPlatform
import net.minecraft.core.registries.Registries
import net.minecraft.tags.TagKey
import net.minecraft.world.item.Item

object PrimityTags {
    /**
     * For example, "replaced_tools" becomes an item-registry tag named
     * Primity.MOD_ID:replaced_tools. Which items belong to a tag comes from data, not from this
     * key.
     */
    private fun createItemTag(path: String): TagKey<Item> =
        TagKey.create(Registries.ITEM, PrimityPlatform.identifier(path))

    val FLINT_TOOL_MATERIALS: TagKey<Item> = createItemTag("flint_tool_materials")
    val PRIMITY_TOOL_PARTS_TAB_CONTENT: TagKey<Item> = createItemTag("primity_tool_parts_tab_content")
    val PRIMITY_TOOLS_TAB_CONTENT: TagKey<Item> = createItemTag("primity_tools_tab_content")
    val PRIMITY_MATERIALS_TAB_CONTENT: TagKey<Item> = createItemTag("primity_materials_tab_content")
    val REPLACED_TOOLS: TagKey<Item> = createItemTag("replaced_tools")
}
