// Minecraft 26.1 stand-in: a block's behaviour, its properties and its states.
package net.minecraft.world.level.block.state;

import java.util.Objects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
        Objects.requireNonNull(properties.id, "Block id not set");
    }

    public float defaultDestroyTime() { return properties.destroyTime; }

    public static class Properties {
        ResourceKey<Block> id;
        float destroyTime;
        boolean requiresCorrectToolForDrops;
        /**
         * Defaults to stone colour here; the game's default map colour is NONE.
         */
        MapColor mapColor = MapColor.STONE;

        public static Properties of() { return new Properties(); }
        public Properties mapColor(MapColor mapColor) { this.mapColor = mapColor; return this; }
        /**
         * Sets only the destroy time; the game's one-argument strength also sets explosion
         * resistance to the same value.
         */
        public Properties strength(float destroyTime) { this.destroyTime = destroyTime; return this; }
        public Properties requiresCorrectToolForDrops() { this.requiresCorrectToolForDrops = true; return this; }
        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }

        /** Everything but the id. */
        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties copy = of().mapColor(block.properties.mapColor).strength(block.properties.destroyTime);
            copy.requiresCorrectToolForDrops = block.properties.requiresCorrectToolForDrops;
            return copy;
        }
    }

    public abstract static class BlockStateBase {
        private final Block owner;
        private final float destroySpeed;
        private final boolean requiresCorrectToolForDrops;

        protected BlockStateBase(Block owner) {
            this.owner = owner;
            this.destroySpeed = owner.properties.destroyTime;
            this.requiresCorrectToolForDrops = owner.properties.requiresCorrectToolForDrops;
        }

        public Block getBlock() { return owner; }
        public float getDestroySpeed(BlockGetter level, BlockPos pos) { return destroySpeed; }
        public boolean requiresCorrectToolForDrops() { return requiresCorrectToolForDrops; }

        public boolean is(TagKey<Block> tag) {
            return TagLoader.LOOKUP.get(tag).map(set -> set.ids().contains(BuiltInRegistries.BLOCK.getKey(owner))).orElse(false);
        }
    }
}
