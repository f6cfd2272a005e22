// Minecraft 26.1 stand-in: an item, built only once its properties carry its id. Its Properties keep
// what each setter is given; a delayed component is resolved against the game's lookup when first read.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    /**
     * The game's Item keeps no Properties object; it builds a component map from them instead,
     * whereas this stub stores the Properties and reads components from them.
     */
    public final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
        Objects.requireNonNull(properties.id, "Item id not set");
    }

    @Override public Item asItem() { return this; }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        Function<HolderLookup.Provider, ?> delayed = properties.delayedComponents.remove(type);
        if (delayed != null) properties.components.put(type, delayed.apply(TagLoader.LOOKUP));
        return (T) properties.components.get(type);
    }

    public static class Properties {
        public ResourceKey<Item> id;
        /** axe, hoe, pickaxe, shovel, sword or spear. */
        public String tool;
        public ToolMaterial material;
        public float attackDamage, attackSpeed;
        public float[] spear;
        public int durability;
        public TagKey<Item> repairItems;
        public EquipmentSlot equipSlot;
        public Rarity rarity = Rarity.COMMON;
        final Map<DataComponentType<?>, Object> components = new HashMap<>();
        final Map<DataComponentType<?>, Function<HolderLookup.Provider, ?>> delayedComponents = new HashMap<>();

        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        /**
         * These setters only store their arguments in fields; the game's setters turn tool,
         * durability, repair and rarity settings into item data components and attribute
         * modifiers.
         */
        public Properties axe(ToolMaterial material, float damage, float speed) { return tool("axe", material, damage, speed); }
        public Properties hoe(ToolMaterial material, float damage, float speed) { return tool("hoe", material, damage, speed); }
        public Properties pickaxe(ToolMaterial material, float damage, float speed) { return tool("pickaxe", material, damage, speed); }
        public Properties shovel(ToolMaterial material, float damage, float speed) { return tool("shovel", material, damage, speed); }
        public Properties sword(ToolMaterial material, float damage, float speed) { return tool("sword", material, damage, speed); }
        public Properties durability(int durability) { this.durability = durability; return this; }
        public Properties repairable(TagKey<Item> repairItems) { this.repairItems = repairItems; return this; }
        public Properties equippableUnswappable(EquipmentSlot slot) { this.equipSlot = slot; return this; }
        public Properties rarity(Rarity rarity) { this.rarity = rarity; return this; }
        public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }

        public <T> Properties delayedComponent(DataComponentType<T> type, Function<HolderLookup.Provider, T> value) {
            delayedComponents.put(type, value);
            return this;
        }

        public Properties spear(ToolMaterial material, float swingDuration, float damageMultiplier, float delay,
                                float dismountMaxDuration, float dismountMinSpeed, float knockbackMaxDuration,
                                float knockbackMinSpeed, float damageMaxDuration, float damageMinSpeed) {
            spear = new float[] {swingDuration, damageMultiplier, delay, dismountMaxDuration, dismountMinSpeed,
                knockbackMaxDuration, knockbackMinSpeed, damageMaxDuration, damageMinSpeed};
            return tool("spear", material, 0f, 0f);
        }

        private Properties tool(String tool, ToolMaterial material, float attackDamage, float attackSpeed) {
            this.tool = tool;
            this.material = material;
            this.attackDamage = attackDamage;
            this.attackSpeed = attackSpeed;
            return this;
        }
    }
}
