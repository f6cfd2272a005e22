/*
 * Registers the mod's blocks, and pairs each one with an item under the same resource location.
 * register turns a path into a mod-namespaced location and uses the plain block constructor.
 * registerBlock builds the block key and stamps it on the properties, then constructs the block,
 * registers its item, and finally registers and returns the block. All of this runs in static
 * field initialisers, once, when the class first loads.
 */
package melmemex.primity;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class PrimityBlocks {
    private static class_2248 register(String path, class_4970.class_2251 properties) {
        return registerBlock(Primity.resourceLocation(path), class_2248::new, properties);
    }

    private static <T extends class_2248> T registerBlock(class_2960 resourceLocation, Function<class_4970.class_2251, T> factory, class_4970.class_2251 properties) {
        class_5321<class_2248> resourceKey = class_5321.method_29179(class_7924.field_41254, resourceLocation);
        // The key has to be on the properties before the factory runs, because the block is built
        // from them.
        properties.method_63500(resourceKey);
        T block = factory.apply(properties);
        // The item wraps this same block instance and is registered before the block itself.
        registerBlockItem(resourceLocation, block, new class_1792.class_1793());
        return class_2378.method_39197(class_7923.field_41175, resourceKey, block);
    }

    private static void registerBlockItem(class_2960 resourceLocation, class_2248 block, class_1792.class_1793 properties) {
        class_5321<class_1792> resourceKey = class_5321.method_29179(class_7924.field_41197, resourceLocation);
        properties.method_63686(resourceKey);
        properties.method_63685();
        class_2378.method_39197(class_7923.field_41178, resourceKey, new class_1747(block, properties));
    }

    /**
     * Calling this forces the class to load, which runs the CAST_IRON_BLOCK initialiser.
     */
    public static void initialize() {
    }

    public static final class_2248 CAST_IRON_BLOCK = register("cast_iron_block", class_4970.class_2251.method_9637().method_31710(class_3620.field_16023).method_51368(class_2766.field_18284).method_29292().method_9629(5.0f, 6.0f).method_9626(class_2498.field_55794));
}
