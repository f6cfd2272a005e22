// Minecraft 26.1 stand-in: the vanilla items the mod and the example use.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class Items {
    public static final Item STONE = register("stone", Blocks.STONE);
    public static final Item OAK_LOG = register("oak_log", Blocks.OAK_LOG);
    public static final Item IRON_BLOCK = register("iron_block", Blocks.IRON_BLOCK);
    /**
     * Tool, spear and shield items get bare properties here, with no tool, durability or repair
     * settings, unlike the game's items, which carry them.
     */
    public static final Item STONE_SHOVEL = register("stone_shovel");
    public static final Item STONE_PICKAXE = register("stone_pickaxe");
    public static final Item STONE_AXE = register("stone_axe");
    public static final Item STONE_HOE = register("stone_hoe");
    public static final Item IRON_SHOVEL = register("iron_shovel");
    public static final Item STONE_SWORD = register("stone_sword");
    public static final Item IRON_SWORD = register("iron_sword");
    public static final Item STONE_SPEAR = register("stone_spear");
    public static final Item IRON_SPEAR = register("iron_spear");
    public static final Item IRON_AXE = register("iron_axe");
    public static final Item SHIELD = register("shield");
    public static final Item FLINT = register("flint");
    public static final Item IRON_NUGGET = register("iron_nugget");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item NETHERITE_SCRAP = register("netherite_scrap");
    public static final Item NETHERITE_INGOT = register("netherite_ingot");
    public static final Item NETHERITE_UPGRADE_SMITHING_TEMPLATE = register("netherite_upgrade_smithing_template");

    private static ResourceKey<Item> key(String path) {
        return ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(path));
    }

    private static Item register(String path) {
        return Registry.register(BuiltInRegistries.ITEM, key(path), new Item(new Item.Properties().setId(key(path))));
    }

    private static Item register(String path, Block block) {
        return Registry.register(BuiltInRegistries.ITEM, key(path), new BlockItem(block, new Item.Properties().setId(key(path))));
    }
}
