/*
 * Creates and registers the mod's items. Plain materials and tool parts go through the path-based
 * register. Flint tools go through an overload that hands construction to toolItem, which maps an
 * ItemType to a concrete item class and to a properties call carrying the tool material, speed and
 * damage bonus, then builds the instance reflectively. Every item is created in a static field
 * initialiser when the class first loads.
 */
package melmemex.primity;

import java.util.function.Function;

import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1821;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9886;

public class PrimityItems {
    private static class_1792 register(String path, class_1792.class_1793 properties) {
        return register(Primity.resourceLocation(path), class_1792::new, properties);
    }
    /**
     * Builds the item key and sets it on the properties before calling the factory, so the factory
     * always sees properties that already carry the key.
     */
    private static <T extends class_1792> T register(class_2960 resourceLocation, Function<class_1792.class_1793, T> factory, class_1792.class_1793 properties) {
        class_5321<class_1792> resourceKey = class_5321.method_29179(class_7924.field_41197, resourceLocation);
        properties.method_63686(resourceKey);
        T item = factory.apply(properties);
        return class_2378.method_39197(class_7923.field_41178, resourceKey, item);
    }
    private static <T extends class_1792> T register(String path, ItemType itemType, class_9886 toolMaterial, float speed, float attackDamageBonus, class_1792.class_1793 properties) {
        // Registers under the bare resource location; toolItem sets the key on the properties
        // itself.
        return class_2378.method_10230(class_7923.field_41178, Primity.resourceLocation(path), toolItem(itemType, path, toolMaterial, speed, attackDamageBonus, properties));
    }

    private enum ItemType {
        AXE,
        HOE,
        PICKAXE,
        SHOVEL,
        SWORD
    }
    private static <T> T toolItem(
        ItemType itemType,
        String path,
        class_9886 toolMaterial,
        float speed,
        float attackDamageBonus,
        class_1792.class_1793 properties) {
        // Defaults to the base item class. PICKAXE and SWORD keep it and take the single-argument
        // constructor with the transformed properties, while AXE, HOE and SHOVEL switch to
        // dedicated classes.
        Class<T> itemClass = (Class<T>) class_1792.class;
        class_1792.class_1793 itemProperties = null;

        switch (itemType) {
            case AXE:
                itemClass = (Class<T>) class_1743.class;
                    itemProperties = properties.method_67190(toolMaterial, speed, attackDamageBonus);
                break;
            case HOE:
                itemClass = (Class<T>) class_1794.class;
                itemProperties = properties.method_67192(toolMaterial, speed, attackDamageBonus);
                break;
            case PICKAXE:
                itemProperties = properties.method_66330(toolMaterial, speed, attackDamageBonus);
                break;
            case SHOVEL:
                itemClass = (Class<T>) class_1821.class;
                itemProperties = properties.method_67193(toolMaterial, speed, attackDamageBonus);
                break;
            case SWORD:
                itemProperties = properties.method_66333(toolMaterial, speed, attackDamageBonus);
                break;
            // Reached only by a constant without its own case, and builds a base item from the
            // untouched properties.
            default:
                itemProperties = properties;
                break;
        }

        // Sets the item key on the passed-in properties before either constructor runs.
        properties.method_63686(class_5321.method_29179(class_7924.field_41197, Primity.resourceLocation(path)));
        if (itemClass == class_1792.class) {
            try {
                // getConstructor finds only public constructors with exactly these parameter
                // types. Any lookup or construction failure is rethrown unchecked, and because
                // this runs inside a static initialiser it stops the whole class from loading.
                return itemClass.getConstructor(class_1792.class_1793.class)
                        .newInstance(itemProperties);
            } catch (Exception e) {
                throw new RuntimeException("Failed to create a Primity tool item", e);
            }
        } else {
            try {
                // Tool classes receive the material, speed and bonus directly, plus the original
                // properties rather than itemProperties; the float arguments are unboxed to match
                // the primitive parameters.
                return itemClass.getConstructor(class_9886.class, float.class, float.class, class_1792.class_1793.class)
                        .newInstance(toolMaterial, speed, attackDamageBonus, properties);
            } catch (Exception e) {
                throw new RuntimeException("Failed to create a Primity tool item", e);
            }
        }

    }

    // Items
    public static final class_1792 CAST_IRON_NUGGET = register("cast_iron_nugget", new class_1792.class_1793());
    public static final class_1792 CAST_IRON_INGOT = register("cast_iron_ingot", new class_1792.class_1793());
    public static final class_1792 CAST_IRON_SHEET = register("cast_iron_sheet", new class_1792.class_1793());
    /**
     * Tool heads and the blade are plain items built from default properties, like the cast iron
     * materials.
     */
    public static final class_1792 FLINT_AXE_HEAD = register("flint_axe_head", new class_1792.class_1793());
    public static final class_1792 FLINT_HOE_HEAD = register("flint_hoe_head", new class_1792.class_1793());
    public static final class_1792 FLINT_PICKAXE_HEAD = register("flint_pickaxe_head", new class_1792.class_1793());
    public static final class_1792 FLINT_SHOVEL_HEAD = register("flint_shovel_head", new class_1792.class_1793());
    public static final class_1792 FLINT_BLADE = register("flint_blade", new class_1792.class_1793());

    // Tools
    public static final class_1792 FLINT_AXE = register("flint_axe", ItemType.AXE, PrimityToolMaterial.FLINT, 7.0F, -3.2F, new class_1792.class_1793());
    public static final class_1792 FLINT_HOE = register("flint_hoe", ItemType.HOE, PrimityToolMaterial.FLINT, -1.0F, -2.0F, new class_1792.class_1793());
    /**
     * For example, PICKAXE keeps the base class, so itemProperties becomes
     * properties.method_66330(FLINT, 1.0f, -2.8f) and the item is built with the one-argument
     * constructor.
     */
    public static final class_1792 FLINT_PICKAXE = register("flint_pickaxe", ItemType.PICKAXE, PrimityToolMaterial.FLINT, 1.0F, -2.8F, new class_1792.class_1793());
    public static final class_1792 FLINT_SHOVEL = register("flint_shovel", ItemType.SHOVEL, PrimityToolMaterial.FLINT, 1.5F, -3.0F, new class_1792.class_1793());
    public static final class_1792 FLINT_SWORD = register("flint_sword", ItemType.SWORD, PrimityToolMaterial.FLINT, 3.0F, -2.4F, new class_1792.class_1793());

    /**
     * Running this method also ensures every item above is registered before the tab listeners are
     * added.
     */
    public static void initialize() {
        PrimityCreativeModeTabs.insertEntries();
    }
}
