// Minecraft 26.1 stand-in: vanilla item tags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> WOODEN_TOOL_MATERIALS = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("wooden_tool_materials"));
    public static final TagKey<Item> STONE_TOOL_MATERIALS = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("stone_tool_materials"));
}
