// Minecraft 26.1 stand-in: the few vanilla blocks the mod and the example use.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.MapColor;

public final class Blocks {
    /**
     * Destroy times match the game's, but no explosion resistance or sound is set, and the oak log
     * is a plain Block rather than the game's rotatable pillar block.
     */
    public static final Block STONE = register("stone", Properties.of().mapColor(MapColor.STONE).strength(1.5f).requiresCorrectToolForDrops());
    public static final Block IRON_BLOCK = register("iron_block", Properties.of().mapColor(MapColor.METAL).strength(5f).requiresCorrectToolForDrops());
    public static final Block OAK_LOG = register("oak_log", Properties.of().mapColor(MapColor.WOOD).strength(2f));
    public static final Block DIRT = register("dirt", Properties.of().mapColor(MapColor.DIRT).strength(0.5f));

    private static Block register(String path, Properties properties) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(path));
        return Registry.register(BuiltInRegistries.BLOCK, key, new Block(properties.setId(key)));
    }
}
