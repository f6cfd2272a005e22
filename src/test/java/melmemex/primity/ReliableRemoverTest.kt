/*
 * Covers the rule file for Reliable Remover. A plain start writes a rule naming the
 * primity:replaced_tools tag, and updatePrimityConfig switches it by renaming the file between
 * .json and .json.disabled, which the rule loader skips. A second class starts with a disabled
 * file present, checks it is kept as is, then reruns the initializer with the mod marked absent
 * and expects no file.
 */
package melmemex.primity

import com.evandev.reliable_remover.config.RuleManager
import java.nio.file.Files
import melmemex.primity.compat.ReliableRemoverCompat
import melmemex.primity.tags.PrimityTags
import net.minecraft.tags.TagLoader
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ReliableRemoverTest {
    @Test
    fun `the first start writes the rule file, and updatePrimityConfig renames it each way`() {
        val rules = startGame().resolve("config/reliable_remover")
        RuleManager.load()
        assertEquals(listOf("primity:replaced_tools"), RuleManager.getRules().single().tags())
        ReliableRemoverCompat.updatePrimityConfig(false)
        assertEquals(listOf("primity.json.disabled"), Files.list(rules).map { it.fileName.toString() }.toList())
        // The counts after each rename show that updatePrimityConfig reloads the rules itself,
        // since load() is not called again here.
        assertEquals(0, RuleManager.getRules().size)
        ReliableRemoverCompat.updatePrimityConfig(true)
        assertEquals(listOf("primity.json"), Files.list(rules).map { it.fileName.toString() }.toList())
        assertEquals(1, RuleManager.getRules().size)
        val tools = TagLoader.LOOKUP.getOrThrow(PrimityTags.REPLACED_TOOLS).ids().map { it.path }
        assertTrue(tools.containsAll(listOf("wooden_axe", "wooden_pickaxe", "stone_sword", "stone_hoe")), tools.toString())
    }
}

class ReliableRemoverKeptTest {
    @Test
    fun `an existing disabled rule file is kept, and nothing is written without Reliable Remover`() {
        val disabled = startGame("config/reliable_remover/primity.json.disabled" to "[]").resolve("config/reliable_remover/primity.json.disabled")
        assertEquals(listOf(disabled), Files.list(disabled.parent).toList())
        assertEquals("[]", Files.readString(disabled))
        Files.delete(disabled)
        System.setProperty("fabric.absentMods", "reliable_remover")
        Primity.init()
        assertEquals(0, Files.list(disabled.parent).count())
    }
}
