/*
 * Defines plain items, flint tool parts and tools, a spear, a shield and the block item for the
 * cast iron block, each as a field that Kotlin fills in declaration order on first access of the
 * object. Each helper uses fresh Item.Properties unless given some, sets their id from the path
 * through resourceKey, applies its kind-specific settings and passes path and item to the
 * inherited create. CAST_IRON_BLOCK reads PrimityBlocks.CAST_IRON_BLOCK, so reaching that field
 * first initializes the PrimityBlocks object.
 */
package melmemex.primity.world

import melmemex.primity.platform.PlatformRegistry
import java.util.Optional
import net.minecraft.core.HolderLookup
import net.minecraft.core.Registry
import net.minecraft.core.component.DataComponents
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceKey
import net.minecraft.sounds.SoundEvents
import net.minecraft.tags.DamageTypeTags
import net.minecraft.tags.ItemTags
import net.minecraft.tags.TagKey
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.Item
import net.minecraft.world.item.Rarity
import net.minecraft.world.item.ShieldItem
import net.minecraft.world.item.ToolMaterial
import net.minecraft.world.item.component.BlocksAttacks
import net.minecraft.world.level.block.Block

object PrimityItems : PlatformRegistry<Registry<Item>, ResourceKey<Registry<Item>>, Item>() {
    override val registry: Registry<Item> = BuiltInRegistries.ITEM
    override val registryName: ResourceKey<Registry<Item>> = Registries.ITEM

    val CAST_IRON_NUGGET = registerItem("cast_iron_nugget")
    val CAST_IRON_INGOT = registerItem("cast_iron_ingot")
    val CAST_IRON_SHEET = registerItem("cast_iron_sheet")

    val FLINT_AXE_HEAD = registerItem("flint_axe_head")
    val FLINT_HOE_HEAD = registerItem("flint_hoe_head")
    val FLINT_PICKAXE_HEAD = registerItem("flint_pickaxe_head")
    val FLINT_SHOVEL_HEAD = registerItem("flint_shovel_head")
    val FLINT_BLADE = registerItem("flint_blade")

    /**
     * Each tool passes its attack damage and attack speed unchanged to the matching Properties
     * call, with ToolMaterial.STONE as the material. For example, FLINT_AXE uses 7 and -3.2, while
     * FLINT_HOE passes -1 as its damage.
     */
    val FLINT_AXE = registerAxeItem("flint_axe", 7f, -3.2f)
    val FLINT_HOE = registerHoeItem("flint_hoe", -1f, -2f)
    val FLINT_PICKAXE = registerPickaxeItem("flint_pickaxe", 1f, -2.8f)
    val FLINT_SHOVEL = registerShovelItem("flint_shovel", 1.5f, -3f)
    val FLINT_SWORD = registerSwordItem("flint_sword", 3f, -2.4f)
    /**
     * Every spear tuning value comes from the defaults of registerSpearItem.
     */
    val FLINT_SPEAR: Item? = registerSpearItem("flint_spear")

    /**
     * By default it gets durability 112 and uses the wooden tool materials tag for repairs.
     */
    val BUCKLER: Item? = registerShieldItem("buckler")

    /**
     * The item uses the same path as the block it places.
     */
    val CAST_IRON_BLOCK: Item = registerBlockItem("cast_iron_block", PrimityBlocks.CAST_IRON_BLOCK)

    private fun registerItem(path: String, properties: Item.Properties = Item.Properties()): Item {
        properties.setId(resourceKey(path))
        return create(path, Item(properties))
    }

    /**
     * The axe, hoe, pickaxe, shovel and sword helpers differ only in which Properties tool method
     * they call. Callers can still override the material and the properties.
     */
    private fun registerAxeItem(
        path: String,
        attackDamage: Float,
        attackSpeed: Float,
        material: ToolMaterial = ToolMaterial.STONE,
        properties: Item.Properties = Item.Properties()
    ): Item {
        properties.setId(resourceKey(path))
        return create(path, Item(properties.axe(material, attackDamage, attackSpeed)))
    }

    private fun registerHoeItem(
        path: String,
        attackDamage: Float,
        attackSpeed: Float,
        material: ToolMaterial = ToolMaterial.STONE,
        properties: Item.Properties = Item.Properties()
    ): Item {
        properties.setId(resourceKey(path))
        return create(path, Item(properties.hoe(material, attackDamage, attackSpeed)))
    }

    private fun registerPickaxeItem(
        path: String,
        attackDamage: Float,
        attackSpeed: Float,
        material: ToolMaterial = ToolMaterial.STONE,
        properties: Item.Properties = Item.Properties()
    ): Item {
        properties.setId(resourceKey(path))
        return create(path, Item(properties.pickaxe(material, attackDamage, attackSpeed)))
    }

    private fun registerShovelItem(
        path: String,
        attackDamage: Float,
        attackSpeed: Float,
        material: ToolMaterial = ToolMaterial.STONE,
        properties: Item.Properties = Item.Properties()
    ): Item {
        properties.setId(resourceKey(path))
        return create(path, Item(properties.shovel(material, attackDamage, attackSpeed)))
    }

    private fun registerSwordItem(
        path: String,
        attackDamage: Float,
        attackSpeed: Float,
        material: ToolMaterial = ToolMaterial.STONE,
        properties: Item.Properties = Item.Properties()
    ): Item {
        properties.setId(resourceKey(path))
        return create(path, Item(properties.sword(material, attackDamage, attackSpeed)))
    }

    private fun registerSpearItem(
        path: String,
        material: ToolMaterial = ToolMaterial.STONE,
        swingDuration: Float = 0.75f,
        damageMultiplier: Float = 0.82f,
        delay: Float = 0.7f,
        dismountMaxDuration: Float = 4.5f,
        dismountMinSpeed: Float = 10f,
        knockbackMaxDuration: Float = 9f,
        knockbackMinSpeed: Float = 5.1f,
        damageMaxDuration: Float = 13.75f,
        damageMinSpeed: Float = 4.6f,
        properties: Item.Properties = Item.Properties()
    ): Item {
        properties.setId(resourceKey(path))
        // The ten values are passed by position, so they must stay in the order the spear call
        // expects. The same properties object is then used to construct the Item.
        properties.spear(material, swingDuration, damageMultiplier, delay, dismountMaxDuration, dismountMinSpeed, knockbackMaxDuration, knockbackMinSpeed, damageMaxDuration, damageMinSpeed)
        return create(path, Item(properties))
    }

    private fun registerShieldItem(
        path: String,
        durability: Int = 112,
        repairItems: TagKey<Item> = ItemTags.WOODEN_TOOL_MATERIALS,
        properties: Item.Properties = Item.Properties()
    ): Item {
        // Durability and id are set first. The chained calls after them add the repair tag,
        // off-hand equipping that cannot be swapped, the blocking component and the break sound.
        properties.durability(durability)
        properties.setId(resourceKey(path))
        properties.repairable(repairItems)
            .equippableUnswappable(EquipmentSlot.OFFHAND)
            .delayedComponent(DataComponents.BLOCKS_ATTACKS) { shieldBlocksAttacks(it) }
            .component(DataComponents.BREAK_SOUND, SoundEvents.SHIELD_BREAK)
        // The item is constructed as a ShieldItem, not a plain Item.
        return create(path, ShieldItem(properties))
    }

    private fun registerBlockItem(
        path: String,
        block: Block,
        properties: Item.Properties = Item.Properties(),
        rarity: Rarity = Rarity.COMMON
    ): BlockItem {
        properties.setId(resourceKey(path))
        // Rarity defaults to COMMON and is set on the same properties that BlockItem receives.
        return create(path, BlockItem(block, properties.rarity(rarity)))
    }

    /**
     * The arguments give a 0.25 s block delay and cooldown scale 1. They set one reduction with a
     * 90-degree arc, no damage-type filter, base 0 and factor 1. Item damage uses threshold 3,
     * base 1 and factor 1, so a 5-point hit costs floor(1 + 1×5) = 6 durability and hits below 3
     * cost none.
     */
    private fun shieldBlocksAttacks(context: HolderLookup.Provider): BlocksAttacks {
        return BlocksAttacks(
            0.25f,
            1f,
            listOf(BlocksAttacks.DamageReduction(90f, Optional.empty(), 0f, 1f)),
            BlocksAttacks.ItemDamageFunction(3f, 1f, 1f),
            Optional.of(context.getOrThrow(DamageTypeTags.BYPASSES_SHIELD)),
            Optional.of(SoundEvents.SHIELD_BLOCK),
            Optional.of(SoundEvents.SHIELD_BREAK)
        )
    }
}
