/*
 * Defines one creative tab of its own and rearranges several vanilla tabs by slotting its items
 * next to vanilla ones. create builds a registry key, stores a holder with the tab's icon and
 * entry generator in ALL, and returns the key. A platform layer later calls register to turn each
 * stored holder into a real tab. inject instead wraps a callback with
 * ModifyCreativeModeTabs.injector against a vanilla tab key, and each returned function is kept in
 * a field. PRIMITY reads the tab back from the registry by key, so it resolves only after
 * registration.
 */
package melmemex.primity.world.item

import melmemex.primity.platform.CreativeModeTabInjector
import melmemex.primity.platform.PrimityPlatform
import melmemex.primity.platform.events.ModifyCreativeModeTabs
import melmemex.primity.world.PrimityItems
import melmemex.primity.world.PrimityItems.CAST_IRON_BLOCK
import melmemex.primity.world.PrimityItems.CAST_IRON_INGOT
import melmemex.primity.world.PrimityItems.CAST_IRON_NUGGET
import melmemex.primity.world.PrimityItems.CAST_IRON_SHEET
import melmemex.primity.world.PrimityItems.FLINT_AXE
import melmemex.primity.world.PrimityItems.FLINT_AXE_HEAD
import melmemex.primity.world.PrimityItems.FLINT_BLADE
import melmemex.primity.world.PrimityItems.FLINT_HOE
import melmemex.primity.world.PrimityItems.FLINT_HOE_HEAD
import melmemex.primity.world.PrimityItems.FLINT_PICKAXE
import melmemex.primity.world.PrimityItems.FLINT_PICKAXE_HEAD
import melmemex.primity.world.PrimityItems.FLINT_SHOVEL
import melmemex.primity.world.PrimityItems.FLINT_SHOVEL_HEAD
import melmemex.primity.world.PrimityItems.FLINT_SWORD
import java.util.Optional
import net.minecraft.core.Holder
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.network.chat.Component
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.Items

object PrimityCreativeModeTabs {
    /**
     * This must be declared above the tab fields. Object properties initialize top to bottom, and
     * create adds to this list while PRIMITY_KEY initializes, so declaring it later would leave it
     * null at that moment.
     */
    private val ALL = ArrayList<CreativeModeTabHolder>()

    val PRIMITY_KEY = create(
        "primity",
        PrimityCreativeModeTabs::primityEntries,
        { ItemStack(PrimityItems.FLINT_AXE) }
    )

    val BUILDING_BLOCKS_INJECTIONS = inject(
        "building_blocks",
        this::buildingBlocksInjections
    )

    val TOOLS_AND_UTILITIES_INJECTIONS = inject(
        "tools_and_utilities",
        this::toolsAndUtilitiesInjections
    )
    val COMBAT_INJECTIONS = inject(
        "combat",
        this::combatInjections
    )

    val INGREDIENTS_INJECTIONS = inject(
        "ingredients",
        this::ingredientsInjections
    )

    private fun primityEntries(displayContext: CreativeModeTab.ItemDisplayParameters, entries: CreativeModeTab.Output) {
        // The tab lists entries in call order: raw flint, cast iron from nugget to block, tool
        // heads and blade, finished tools, then weapons.
        entries.accept(Items.FLINT)

        entries.accept(CAST_IRON_NUGGET)
        entries.accept(CAST_IRON_INGOT)
        entries.accept(CAST_IRON_SHEET)
        entries.accept(CAST_IRON_BLOCK)

        entries.accept(FLINT_AXE_HEAD)
        entries.accept(FLINT_HOE_HEAD)
        entries.accept(FLINT_PICKAXE_HEAD)
        entries.accept(FLINT_SHOVEL_HEAD)
        entries.accept(FLINT_BLADE)

        entries.accept(FLINT_AXE)
        entries.accept(FLINT_HOE)
        entries.accept(FLINT_PICKAXE)
        entries.accept(FLINT_SHOVEL)

        entries.accept(FLINT_SWORD)
        // Optional items are only listed when they are registered
        PrimityItems.FLINT_SPEAR?.let { entries.accept(it) }
        PrimityItems.BUCKLER?.let { entries.accept(it) }
    }

    private fun buildingBlocksInjections(injector: CreativeModeTabInjector) {
        injector.putBefore(CAST_IRON_BLOCK, Items.IRON_BLOCK)
    }

    private fun toolsAndUtilitiesInjections(injector: CreativeModeTabInjector) {
        // Every call after the first uses the item from the call above as its second argument. The
        // flint tools therefore chain off Items.STONE_HOE as shovel, pickaxe, axe, then hoe.
        injector.putAfter(FLINT_SHOVEL, Items.STONE_HOE)
        injector.putAfter(FLINT_PICKAXE, FLINT_SHOVEL)
        injector.putAfter(FLINT_AXE, FLINT_PICKAXE)
        injector.putAfter(FLINT_HOE, FLINT_AXE)
    }

    private fun combatInjections(injector: CreativeModeTabInjector) {
        // Each flint weapon is anchored on its stone counterpart. The optional spear and buckler
        // add calls only when present.
        injector.putAfter(FLINT_SWORD, Items.STONE_SWORD)

        PrimityItems.FLINT_SPEAR?.let {
            injector.putAfter(it, Items.STONE_SPEAR)
        }

        injector.putAfter(FLINT_AXE, Items.STONE_AXE)

        PrimityItems.BUCKLER?.let {
            injector.putBefore(it, Items.SHIELD)
        }
    }

    private fun ingredientsInjections(injector: CreativeModeTabInjector) {
        // Each cast iron item is anchored on an existing vanilla item, so it does not depend on
        // the order of these three calls.
        injector.putBefore(CAST_IRON_NUGGET, Items.IRON_NUGGET)
        injector.putBefore(CAST_IRON_INGOT, Items.IRON_INGOT)
        injector.putBefore(CAST_IRON_SHEET, Items.NETHERITE_SCRAP)

        // This follows the same chaining as the tools tab. Only the shovel head is anchored on a
        // vanilla item, and the other heads and the blade hang off the item placed just before
        // them.
        injector.putBefore(FLINT_SHOVEL_HEAD, Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE)
        injector.putAfter(FLINT_PICKAXE_HEAD, FLINT_SHOVEL_HEAD)
        injector.putAfter(FLINT_AXE_HEAD, FLINT_PICKAXE_HEAD)
        injector.putAfter(FLINT_HOE_HEAD, FLINT_AXE_HEAD)
        injector.putAfter(FLINT_BLADE, FLINT_HOE_HEAD)
    }

    private fun create(
        path: String,
        entryCollector: CreativeModeTab.DisplayItemsGenerator,
        displayIconProvider: () -> ItemStack
    ): ResourceKey<CreativeModeTab> {
        // The path goes through PrimityPlatform.identifier. In contrast, inject passes its bare
        // location to Identifier.parse, which falls back to the minecraft namespace and so names
        // vanilla tabs.
        val resourceKey = ResourceKey.create(BuiltInRegistries.CREATIVE_MODE_TAB.key(), PrimityPlatform.identifier(path))
        ALL.add(CreativeModeTabHolder(resourceKey, displayIconProvider, entryCollector))
        return resourceKey
    }

    // Hooks the consumer into the existing tab named by the given location
    private fun inject(
        location: String,
        consumer: (CreativeModeTabInjector) -> Unit,
    ): (CreativeModeTabInjector) -> Unit =
        ModifyCreativeModeTabs.injector(
            ResourceKey.create(
                BuiltInRegistries.CREATIVE_MODE_TAB.key(),
                Identifier.parse(location),
            ),
            consumer
        )

    /**
     * Each holder goes to the consumer in the order create was called. The tab it returns is
     * discarded, so the consumer itself must do the registering.
     */
    fun register(consumer: (CreativeModeTabHolder) -> CreativeModeTab) = ALL.forEach { consumer(it) }

    /**
     * The default displayName is a translation key built from the identifier. For a key whose
     * identifier is a:b, the name key is itemGroup.a.b.
     */
    data class CreativeModeTabHolder(
        val key: ResourceKey<CreativeModeTab>,
        val displayIconProvider: () -> ItemStack,
        val entryCollector: CreativeModeTab.DisplayItemsGenerator,
        val displayName: Component = Component.translatable("itemGroup.${key.identifier().namespace}.${key.identifier().path}")
    )

    /**
     * This getter queries the registry on every read instead of caching. It stays empty until
     * register has run and the tab exists under PRIMITY_KEY.
     */
    val PRIMITY: Optional<Holder.Reference<CreativeModeTab>> get() = BuiltInRegistries.CREATIVE_MODE_TAB.get(PRIMITY_KEY)
}
