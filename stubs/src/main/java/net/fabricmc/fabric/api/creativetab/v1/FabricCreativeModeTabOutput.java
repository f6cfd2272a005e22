// Fabric API replacement: a tab's entries, in order, with insertion around an anchor item
// (a missing anchor puts the item at the end).
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class FabricCreativeModeTabOutput implements CreativeModeTab.Output {
    private final List<ItemStack> stacks = new ArrayList<>();

    public List<ItemStack> getStacks() {
        return stacks;
    }

    @Override
    public void accept(ItemStack stack) {
        stacks.add(stack);
    }

    public void prepend(ItemLike item) {
        stacks.add(0, new ItemStack(item));
    }

    public void insertBefore(ItemLike anchor, ItemLike item) {
        int index = indexOf(anchor);
        stacks.add(index < 0 ? stacks.size() : index, new ItemStack(item));
    }

    public void insertAfter(ItemLike anchor, ItemLike item) {
        int index = indexOf(anchor);
        stacks.add(index < 0 ? stacks.size() : index + 1, new ItemStack(item));
    }

    private int indexOf(ItemLike anchor) {
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).is(anchor.asItem())) return i;
        }
        return -1;
    }
}
