// Minecraft 26.1 stand-in: a stack of an item.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/**
 * Keeps no count or components, unlike the game's ItemStack.
 */
public record ItemStack(Item item) {
    public ItemStack(ItemLike item) { this(item.asItem()); }
    public Item getItem() { return item; }
    public boolean is(Item item) { return this.item == item; }
    @Override public String toString() { return item.toString(); }
}
