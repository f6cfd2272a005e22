/*
 * Declares item tag keys in the mod's namespace. Creating a key neither registers nor fills the
 * tag, so membership comes from tag data. Three of the keys supply the creative tabs' contents.
 */
package melmemex.primity;

import net.minecraft.class_1792;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class PrimityItemTags {
  public static final class_6862<class_1792> FLINT_TOOL_MATERIALS = class_6862.method_40092(class_7924.field_41197, Primity.resourceLocation("flint_tool_materials"));
  /**
   * Read by the tool parts tab in PrimityCreativeModeTabs.initialize.
   */
  public static final class_6862<class_1792> PRIMITY_TOOL_PARTS_TAB_CONTENT = class_6862.method_40092(class_7924.field_41197, Primity.resourceLocation("primity_tool_parts_tab_content"));
  public static final class_6862<class_1792> PRIMITY_TOOLS_TAB_CONTENT = class_6862.method_40092(class_7924.field_41197, Primity.resourceLocation("primity_tools_tab_content"));
  public static final class_6862<class_1792> PRIMITY_MATERIALS_TAB_CONTENT = class_6862.method_40092(class_7924.field_41197, Primity.resourceLocation("primity_materials_tab_content"));
  public static final class_6862<class_1792> REPLACED_TOOLS = class_6862.method_40092(class_7924.field_41197, Primity.resourceLocation("replaced_tools"));
}
