// Minecraft 26.1 stand-in: a tool material.
package net.minecraft.world.item;

import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;

/**
 * Lacks the game's first component, the tag of blocks this material cannot harvest.
 */
public record ToolMaterial(int durability, float speed, float attackDamageBonus, int enchantmentValue, TagKey<Item> repairItems) {
    public static final ToolMaterial STONE = new ToolMaterial(131, 4f, 1f, 5, ItemTags.STONE_TOOL_MATERIALS);
}
