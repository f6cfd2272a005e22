/*
 * Defines the saved settings and the in-game screen that edits them. HANDLER loads and saves one
 * shared instance as JSON5. getConfigFactory builds a YACL screen whose options read and write
 * that shared instance rather than the receiver, and uses the handler's defaults for resets.
 * Changing the tool-removal option also renames the Reliable Remover rule file and reloads its
 * rules through ReliableRemoverCompat.
 */
package melmemex.primity.config

import melmemex.primity.Primity
import melmemex.primity.compat.ReliableRemoverCompat
import melmemex.primity.platform.PrimityPlatform
import dev.isxander.yacl3.api.ConfigCategory
import dev.isxander.yacl3.api.Option
import dev.isxander.yacl3.api.OptionDescription
import dev.isxander.yacl3.api.OptionFlag
import dev.isxander.yacl3.api.YetAnotherConfigLib
import dev.isxander.yacl3.api.controller.BooleanControllerBuilder
import dev.isxander.yacl3.api.controller.FloatSliderControllerBuilder
import dev.isxander.yacl3.config.v2.api.ConfigClassHandler
import dev.isxander.yacl3.config.v2.api.SerialEntry
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder
import net.minecraft.client.gui.screens.Screen
import net.minecraft.network.chat.Component
import net.minecraft.network.chat.MutableComponent

class PrimityConfig {
    @SerialEntry(
        comment = "Creates a Primity Creative Mode tab with all the mod items.\n" +
            "All Primity items are distributed inside Vanilla tabs regardless.\n" +
            "Default: true."
    )
    var creativeModeTab: Boolean = true

    @SerialEntry(
        comment = "Multiplies the time required to break a block.\n" +
            "Blocks will break slower if greater than 1.0, and faster if lower than 1.0.\n" +
            "Default: 2.0, Vanilla: 1.0"
    )
    /**
     * The screen slider keeps this between 0.1 and 8.0 in steps of 0.1, but a value read from the
     * file is not bounded here.
     */
    var destroyTimeMultiplier: Float = 2f

    @SerialEntry(comment = "Log blocks will require an axe to drop items when enabled.")
    var noTreePunch: Boolean = true

    @SerialEntry(
        comment = "Removes tools inside the primity:replaced_tools item tag.\n" +
            "Default: true, Default Tag Content: Wooden and Stone tools.\n" +
            "Requires: Reliable Remover mod."
    )
    /**
     * Also set to true in memory when ReliableRemoverCompat first writes the rule file, and
     * changing it in the screen renames that file.
     */
    var removeTools: Boolean = true

    /**
     * Single shared handler; the file lives at config/melmemex/primity.json5 and is written as
     * JSON5 so the SerialEntry comments are kept.
     */
    companion object {
        @JvmField
        val HANDLER: ConfigClassHandler<PrimityConfig> =
            ConfigClassHandler.createBuilder(PrimityConfig::class.java)
                .id(PrimityPlatform.identifier("config"))
                .serializer { config ->
                    GsonConfigSerializerBuilder.create(config)
                        .setPath(
                            PrimityPlatform.getConfigDir()
                                .resolve("melmemex")
                                .resolve("${Primity.MOD_ID}.json5")
                        )
                        .setJson5(true)
                        .build()
                }
                .build()
    }

    /**
     * defaults holds the field defaults used for resets and config is HANDLER's live instance;
     * generateScreen returns a screen opened over parentScreen.
     */
    fun getConfigFactory(parentScreen: Screen): Screen =
        YetAnotherConfigLib.create(HANDLER) { defaults, config, builder ->
            val titledBuilder = builder
                .title(translatable("title"))

            val basicCategory = ConfigCategory.createBuilder()
                .name(translatable("category.${Primity.MOD_ID}"))
                .tooltip(translatable("category.${Primity.MOD_ID}.tooltip"))

            // Each option binds a default, a getter and a setter on the live instance, and the
            // setter runs when the pending value is applied.
            val noTreePunch = Option.createBuilder<Boolean>()
                .name(translatable("option.no_tree_punch"))
                .description(OptionDescription.of(translatable("option.no_tree_punch.description")))
                .binding(
                    defaults.noTreePunch,
                    { config.noTreePunch },
                    { newVal -> config.noTreePunch = newVal }
                )
                .controller { option ->
                    BooleanControllerBuilder.create(option)
                        .formatValue { valueTrue -> if (valueTrue) translatable("value.true") else translatable("value.false") }
                }
                .build()

            // Values outside 0.1 to 8.0 cannot be picked on the slider, and with a step of 0.1 it
            // offers values such as 1.9, 2.0 and 2.1.
            val destroyTimeMultiplier = Option.createBuilder<Float>()
                .name(translatable("option.destroy_time_multiplier"))
                .description(OptionDescription.of(translatable("option.destroy_time_multiplier.description")))
                .binding(
                    defaults.destroyTimeMultiplier,
                    { config.destroyTimeMultiplier },
                    { newVal -> config.destroyTimeMultiplier = newVal }
                )
                .controller { option ->
                    FloatSliderControllerBuilder.create(option)
                        .range(0.1f, 8.0f)
                        .step(0.1f)
                }
                .build()

            // Greyed out unless Reliable Remover is loaded, because the setter works on that mod's
            // rule file.
            val removeTools = Option.createBuilder<Boolean>()
                .name(translatable("option.remove_tools"))
                .description(OptionDescription.of(translatable("option.remove_tools.description")))
                .available(PrimityPlatform.isModLoaded("reliable_remover"))
                .binding(
                    defaults.removeTools,
                    { config.removeTools },
                    { newVal ->
                        config.removeTools = newVal
                        // Applying false renames primity.json to primity.json.disabled and reloads
                        // the rules, so removal stops without deleting the file; applying true
                        // reverses the rename.
                        ReliableRemoverCompat.updatePrimityConfig(newVal)
                    }
                )
                .controller { option ->
                    BooleanControllerBuilder.create(option)
                        .formatValue { valueTrue -> if (valueTrue) translatable("value.true") else translatable("value.false") }
                }
                .build()

            // The flag marks a change to this option as needing a game restart before it takes
            // effect.
            val creativeModeTab = Option.createBuilder<Boolean>()
                .name(translatable("option.creative_mode_tab"))
                .description(OptionDescription.of(translatable("option.creative_mode_tab.description")))
                .binding(
                    defaults.creativeModeTab,
                    { config.creativeModeTab },
                    { newVal -> config.creativeModeTab = newVal }
                )
                .controller { option ->
                    BooleanControllerBuilder.create(option)
                        .formatValue { valueTrue -> if (valueTrue) translatable("value.true") else translatable("value.false") }
                }
                .flag(OptionFlag.GAME_RESTART)
                .build()

            // Options appear in the order they are added: tree punching, destroy time, tool
            // removal, creative tab.
            titledBuilder.category(basicCategory
                .option(noTreePunch)
                .option(destroyTimeMultiplier)
                .option(removeTools)
                .option(creativeModeTab)
                .build()
            )
        }
        .generateScreen(parentScreen)

    /**
     * Adds the prefix to every key, so translatable("option.remove_tools") looks up
     * text.config.primity.option.remove_tools and the category name resolves to
     * text.config.primity.category.primity.
     */
    private fun translatable(path: String): MutableComponent =
        Component.translatable("text.config.${Primity.MOD_ID}.$path")
}
