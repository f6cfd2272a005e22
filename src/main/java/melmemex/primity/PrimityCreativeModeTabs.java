/*
 * Builds the mod's own creative item group and places mod items into existing vanilla groups.
 * initialize creates the group with three tabs, and each tab takes its contents from an item tag,
 * so tab membership is set by tag data rather than here. The group icon is passed as a supplier,
 * so the item is looked up lazily. insertEntries registers Fabric listeners that insert items
 * relative to vanilla anchor items, and PrimityItems.initialize calls it.
 */
package melmemex.primity;

import io.wispforest.owo.itemgroup.Icon;
import io.wispforest.owo.itemgroup.OwoItemGroup;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1802;
import net.minecraft.class_7706;

public class PrimityCreativeModeTabs {
    /**
     * Stays null until initialize runs.
     */
    public static OwoItemGroup ITEM_GROUP;

    public static void initialize() {
        ITEM_GROUP = OwoItemGroup.builder(Primity.resourceLocation("primity"), () -> Icon.of(PrimityItems.FLINT_AXE))
            .initializer(group -> {
                group.addTab(Icon.of(class_1802.field_8145), "materials", PrimityItemTags.PRIMITY_MATERIALS_TAB_CONTENT, true);
                group.addTab(Icon.of(PrimityItems.FLINT_PICKAXE_HEAD), "tool_parts", PrimityItemTags.PRIMITY_TOOL_PARTS_TAB_CONTENT, true);
                group.addTab(Icon.of(PrimityItems.FLINT_PICKAXE), "tools", PrimityItemTags.PRIMITY_TOOLS_TAB_CONTENT, true);
            })
            .build();
        ITEM_GROUP.initialize();
    }

    public static void insertEntries() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(content ->
            content.addBefore(class_1802.field_8773, PrimityBlocks.CAST_IRON_BLOCK));

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> {
            // Each insert anchors on the item added just before it, which gives shovel, pickaxe,
            // axe, hoe in that order after the vanilla anchor; reordering these calls changes the
            // layout.
            content.addAfter(class_1802.field_8431, PrimityItems.FLINT_SHOVEL);
            content.addAfter(PrimityItems.FLINT_SHOVEL, PrimityItems.FLINT_PICKAXE);
            content.addAfter(PrimityItems.FLINT_PICKAXE, PrimityItems.FLINT_AXE);
            content.addAfter(PrimityItems.FLINT_AXE, PrimityItems.FLINT_HOE);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(content -> {
            content.addAfter(class_1802.field_8528, PrimityItems.FLINT_SWORD);
            // FLINT_AXE is also placed in the group above, since one item may appear in several
            // groups.
            content.addAfter(class_1802.field_8062, PrimityItems.FLINT_AXE);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(content -> {
            content.addBefore(class_1802.field_8675, PrimityItems.CAST_IRON_NUGGET);
            content.addBefore(class_1802.field_8620, PrimityItems.CAST_IRON_INGOT);
            // These entries have no anchor and go in the order written.
            content.method_45421(PrimityItems.CAST_IRON_SHEET);
            content.method_45421(PrimityItems.FLINT_SHOVEL_HEAD);
            content.method_45421(PrimityItems.FLINT_PICKAXE_HEAD);
            content.method_45421(PrimityItems.FLINT_AXE_HEAD);
            content.method_45421(PrimityItems.FLINT_HOE_HEAD);
            content.method_45421(PrimityItems.FLINT_BLADE);
        });
    }
}
