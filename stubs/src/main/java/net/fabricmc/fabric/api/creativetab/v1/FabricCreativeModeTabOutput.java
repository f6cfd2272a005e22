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
        insert(anchor, 0, item);
    }

    public void insertAfter(ItemLike anchor, ItemLike item) {
        insert(anchor, 1, item);
    }

    private void insert(ItemLike anchor, int offset, ItemLike item) {
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).is(anchor.asItem())) {
                stacks.add(i + offset, new ItemStack(item));
                return;
            }
        }
        accept(item);
    }
}
