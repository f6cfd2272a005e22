// The example: the host's part, no more. It does what the game, Fabric Loader and Mod Menu do (the
// mixins were applied by the loader's agent), then prints what the mod registered and changed.
// Arguments such as remove_tools=false are set on the config screen's options, which is then saved.
package stubs;

import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.YACLScreen;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class Example {
    public static void main(String[] args) throws IOException {
        FabricLoaderImpl.INSTANCE.startGame();
        System.out.println("== Registered primity entries");
        printEntries("block", BuiltInRegistries.BLOCK);
        printEntries("item", BuiltInRegistries.ITEM);
        printEntries("creative_mode_tab", BuiltInRegistries.CREATIVE_MODE_TAB);

        for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            // Mod Menu opens the screen over its list of mods.
            YACLScreen screen = (YACLScreen) api.getModConfigScreenFactory().create(new Screen(Component.literal("Mods")) { });
            List<Option<?>> options = screen.config.categories().stream().flatMap(c -> c.options().stream()).toList();
            for (String arg : args) {
                String[] pair = arg.split("=", 2);
                Option<?> option = options.stream().filter(o -> ((MutableComponent) o.name()).key().endsWith(".option." + pair[0])).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("No option " + pair[0]));
                if (!option.available()) System.out.println("Not set, unavailable: " + pair[0]);
                else set(option, pair[1]);
            }
            if (args.length > 0) screen.save();
            System.out.println("== Config screen: " + screen.getTitle().getString());
            for (ConfigCategory category : screen.config.categories()) {
                System.out.println("Category " + category.name().getString() + " (" + category.tooltip().getString() + ")");
                for (Option<?> option : category.options()) {
                    System.out.println("  " + ((MutableComponent) option.name()).key() + ": " + option.name().getString() + " = "
                        + option.controller().formatValue().getString() + (option.available() ? "" : " [unavailable]")
                        + (option.flags().isEmpty() ? "" : " " + option.flags()));
                    option.description().text().forEach(text -> System.out.println("      " + text.getString()));
                }
            }
        }

        CreativeModeTabs.tryRebuildTabContents(true);
        for (String tab : List.of("primity:primity", "building_blocks", "tools_and_utilities", "combat", "ingredients")) {
            CreativeModeTab creativeModeTab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.parse(tab));
            System.out.println("== Tab " + tab + " \"" + creativeModeTab.getDisplayName().getString() + "\", icon "
                + creativeModeTab.getIconItem() + ": " + creativeModeTab.getDisplayItems());
        }

        System.out.println("== Blocks: destroy speed, needs the correct tool");
        Block castIron = BuiltInRegistries.BLOCK.getValue(Identifier.parse("primity:cast_iron_block"));
        for (Block block : List.of(Blocks.STONE, Blocks.IRON_BLOCK, Blocks.OAK_LOG, castIron)) {
            var state = block.defaultBlockState();
            System.out.println(BuiltInRegistries.BLOCK.getKey(block) + ": " + state.getDestroySpeed(null, BlockPos.ZERO)
                + " (default " + block.defaultDestroyTime() + "), " + state.requiresCorrectToolForDrops());
        }

        System.out.println("== Files under config/");
        Path config = FabricLoader.getInstance().getConfigDir();
        try (Stream<Path> files = Files.walk(config)) {
            for (Path file : files.filter(Files::isRegularFile).sorted().toList()) {
                System.out.println("-- " + config.relativize(file));
                System.out.println(Files.readString(file).strip());
            }
        }
    }

    private static <T> void printEntries(String kind, Registry<T> registry) {
        registry.keySet().stream().filter(id -> id.getNamespace().equals("primity")).forEach(id -> System.out.println(kind + " " + id));
    }

    @SuppressWarnings("unchecked")
    private static <T> void set(Option<T> option, String value) {
        Object current = option.pendingValue();
        option.requestSet((T) (current instanceof Float ? (Object) Float.valueOf(value) : (Object) Boolean.valueOf(value)));
    }
}
