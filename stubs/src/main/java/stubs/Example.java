// The example, the host's part and no more: it does what the game, Fabric Loader and Mod Menu do (the
// loader's agent has applied the mixins), then prints what the mod registered and changed. Arguments
// such as remove_tools=false are set on the config screen's options, and the screen is saved.
package stubs;

import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.YACLScreen;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class Example {
    public static void main(String[] args) throws Exception {
        FabricLoaderImpl.INSTANCE.startGame();
        System.out.println("== Registered primity entries");
        for (var registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            registry.keySet().stream().filter(id -> id.getNamespace().equals("primity")).forEach(id -> System.out.println(registry.key().identifier().getPath() + " " + id));
        }

        for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            // Mod Menu opens the screen over its list of mods.
            YACLScreen screen = (YACLScreen) api.getModConfigScreenFactory().create(new Screen(Component.literal("Mods")) { });
            System.out.println("== Config screen: " + screen.getTitle().getString());
            var category = screen.config.categories().get(0);
            System.out.println("Category " + category.name().getString() + " (" + category.tooltip().getString() + ")");
            for (String arg : args) {
                String[] pair = arg.split("=", 2);
                Option<?> option = category.options().stream().filter(o -> key(o).endsWith(".option." + pair[0])).findFirst().orElseThrow();
                if (option.available()) set(option, pair[1]);
                else System.out.println("Not set, unavailable: " + pair[0]);
            }
            if (args.length > 0) screen.save();
            for (Option<?> option : category.options()) {
                System.out.println("  " + key(option) + ": " + option.name().getString() + " = " + option.controller().formatValue().getString()
                    + (option.available() ? "" : " [unavailable]") + (option.flags().isEmpty() ? "" : " " + option.flags()));
                option.description().text().forEach(text -> System.out.println("      " + text.getString()));
            }
        }

        // The game's method also takes the enabled feature flags and a registry lookup; this stub
        // takes only the operator-items flag.
        CreativeModeTabs.tryRebuildTabContents(true);
        for (String id : List.of("primity:primity", "building_blocks", "tools_and_utilities", "combat", "ingredients")) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.parse(id));
            System.out.println("== Tab " + id + " \"" + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem() + ": " + tab.getDisplayItems());
        }

        System.out.println("== Blocks: destroy speed, needs the correct tool");
        Block castIron = BuiltInRegistries.BLOCK.getValue(Identifier.parse("primity:cast_iron_block"));
        for (Block block : List.of(Blocks.STONE, Blocks.IRON_BLOCK, Blocks.OAK_LOG, castIron)) {
            System.out.println(BuiltInRegistries.BLOCK.getKey(block) + ": " + block.defaultBlockState().getDestroySpeed(null, BlockPos.ZERO)
                + " (default " + block.defaultDestroyTime() + "), " + block.defaultBlockState().requiresCorrectToolForDrops());
        }

        System.out.println("== Files under config/");
        Path config = FabricLoader.getInstance().getConfigDir();
        for (Path file : Files.walk(config).filter(Files::isRegularFile).sorted().toList()) {
            System.out.println("-- " + config.relativize(file) + "\n" + Files.readString(file).strip());
        }
    }

    private static String key(Option<?> option) {
        // This key() belongs to the stub; the game's MutableComponent has no such method, and a
        // translation key there is read from its TranslatableContents.
        return ((MutableComponent) option.name()).key();
    }

    @SuppressWarnings("unchecked")
    private static <T> void set(Option<T> option, String value) {
        option.requestSet((T) (option.pendingValue() instanceof Float ? (Object) Float.valueOf(value) : (Object) Boolean.valueOf(value)));
    }
}
