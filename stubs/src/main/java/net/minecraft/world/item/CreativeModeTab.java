// Minecraft 26.1 stand-in: a creative inventory tab. Building its contents runs its display items
// generator, then Fabric API's modify event for its key (in the game, Fabric API hooks in with a mixin).
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Builder builder;
    private List<ItemStack> displayItems = List.of();

    private CreativeModeTab(Builder builder) { this.builder = builder; }
    public Component getDisplayName() { return builder.displayName; }
    /**
     * This makes a new stack on every call, while the game makes the icon once and keeps it.
     */
    public ItemStack getIconItem() { return builder.iconGenerator.get(); }
    public List<ItemStack> getDisplayItems() { return displayItems; }

    public void buildContents(ItemDisplayParameters parameters) {
        var registry = BuiltInRegistries.CREATIVE_MODE_TAB;
        FabricCreativeModeTabOutput output = new FabricCreativeModeTabOutput();
        builder.displayItemsGenerator.accept(parameters, output);
        CreativeModeTabEvents.modifyOutputEvent(ResourceKey.create(registry.key(), registry.getKey(this))).invoker().modifyOutput(output);
        // The same stack can be added twice without complaint here, while the game's builder
        // throws when a category tab gets an identical stack twice.
        displayItems = List.copyOf(output.getStacks());
    }

    public record ItemDisplayParameters(boolean hasPermissions) { }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void accept(ItemStack stack);

        default void accept(ItemLike item) { accept(new ItemStack(item)); }
    }

    public static class Builder {
        private Component displayName = Component.empty();
        private Supplier<ItemStack> iconGenerator;
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> { };

        public Builder title(Component displayName) { this.displayName = displayName; return this; }
        public Builder icon(Supplier<ItemStack> iconGenerator) { this.iconGenerator = iconGenerator; return this; }
        public Builder displayItems(DisplayItemsGenerator generator) { this.displayItemsGenerator = generator; return this; }
        public CreativeModeTab build() { return new CreativeModeTab(this); }
    }
}
