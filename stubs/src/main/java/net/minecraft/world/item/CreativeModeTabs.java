// Minecraft 26.1 stand-in: the four vanilla tabs the mod adds to, each with a
// few vanilla items around the places the mod uses.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = register("building_blocks", "buildingBlocks",
        List.of(Items.OAK_LOG, Items.STONE, Items.IRON_BLOCK));
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = register("tools_and_utilities", "tools",
        List.of(Items.STONE_SHOVEL, Items.STONE_PICKAXE, Items.STONE_AXE, Items.STONE_HOE, Items.IRON_SHOVEL));
    public static final ResourceKey<CreativeModeTab> COMBAT = register("combat", "combat",
        List.of(Items.STONE_SWORD, Items.IRON_SWORD, Items.STONE_SPEAR, Items.IRON_SPEAR, Items.STONE_AXE, Items.IRON_AXE, Items.SHIELD));
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = register("ingredients", "ingredients",
        List.of(Items.FLINT, Items.IRON_NUGGET, Items.IRON_INGOT, Items.NETHERITE_SCRAP, Items.NETHERITE_INGOT, Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE));

    private static ResourceKey<CreativeModeTab> register(String path, String title, List<Item> items) {
        ResourceKey<CreativeModeTab> key = ResourceKey.create(BuiltInRegistries.CREATIVE_MODE_TAB.key(), Identifier.withDefaultNamespace(path));
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key, new CreativeModeTab.Builder()
            .title(Component.translatable("itemGroup." + title))
            .icon(() -> new ItemStack(items.get(0)))
            .displayItems((parameters, output) -> items.forEach(output::accept))
            .build());
        return key;
    }

    /** Builds every registered tab's contents, as the game does when the creative inventory opens. */
    public static void tryRebuildTabContents(boolean hasPermissions) {
        // Every call rebuilds all tabs here; the game rebuilds only when the parameters differ
        // from its last build, and it reports that in a boolean result.
        CreativeModeTab.ItemDisplayParameters parameters = new CreativeModeTab.ItemDisplayParameters(hasPermissions);
        BuiltInRegistries.CREATIVE_MODE_TAB.keySet().forEach(id -> BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id).buildContents(parameters));
    }
}
