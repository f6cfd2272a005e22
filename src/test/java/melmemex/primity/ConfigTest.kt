/*
 * Runs the config checks in one started game, because the per-class lifecycle runs startGame and
 * the first file read once for all three tests. The tests share the handler's instance and file,
 * so a change persists between them: the multiplier hand-edited to 4.0 stays loaded, and a saved
 * noTreePunch false stays in the file.
 */
package melmemex.primity

import com.terraformersmc.modmenu.api.ModMenuApi
import dev.isxander.yacl3.api.Option
import dev.isxander.yacl3.gui.YACLScreen
import java.nio.file.Files
import melmemex.primity.config.PrimityConfig
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.client.gui.screens.Screen
import net.minecraft.network.chat.Component
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ConfigTest {
    private val file = startGame().resolve("config/melmemex/primity.json5")
    /**
     * Captured before any test runs, so the defaults check sees the text of the first start
     * whatever order the tests run in.
     */
    private val firstText = Files.readString(file)

    /** The screen as Mod Menu opens it, through the modmenu entrypoint. */
    private fun screen(): YACLScreen {
        val api = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi::class.java).single()
        return api.modConfigScreenFactory.create(object : Screen(Component.empty()) {}) as YACLScreen
    }

    private fun YACLScreen.options(): List<Option<*>> = config.categories().single().options()

    @Test
    fun `the first start writes the defaults with their comments, and a hand edit is read on the next start`() {
        assertTrue(firstText.contains("  // Log blocks will require an axe to drop items when enabled.\n  noTreePunch: true,"), firstText)
        assertTrue(firstText.contains("destroyTimeMultiplier: 2.0,"), firstText)
        Files.writeString(file, Files.readString(file).replace("destroyTimeMultiplier: 2.0", "destroyTimeMultiplier: 4.0"))
        PrimityConfig.HANDLER.load()
        assertEquals(4f, PrimityConfig.HANDLER.instance().destroyTimeMultiplier)
        // Index 1 is the multiplier option, and a screen built after the reload shows the reloaded
        // value.
        assertEquals("4.0", screen().options()[1].controller().formatValue().string)
    }

    @Test
    fun `the screen lists the four options in order, remove_tools only with Reliable Remover`() {
        assertEquals(listOf("No Tree Punch", "Destroy Time Multiplier", "Remove Tools", "Creative Mode Tab"), screen().options().map { it.name().string })
        assertEquals("On", screen().options()[3].controller().formatValue().string)
        assertTrue(screen().options()[2].available())
        // Availability is checked on a screen built after the property changes. The property is
        // cleared afterwards so that later screens in this game see the mod as present.
        System.setProperty("fabric.absentMods", "reliable_remover")
        assertFalse(screen().options()[2].available())
        System.setProperty("fabric.absentMods", "")
    }

    @Test
    fun `saving the screen writes a changed option to the file`() {
        val screen = screen()
        @Suppress("UNCHECKED_CAST")
        (screen.options()[0] as Option<Boolean>).requestSet(false)
        assertTrue(PrimityConfig.HANDLER.instance().noTreePunch)
        screen.save()
        assertFalse(PrimityConfig.HANDLER.instance().noTreePunch)
        assertTrue(Files.readString(file).contains("noTreePunch: false"))
    }
}
