/*
 * Walks the mod's resources down from the registries: each primity item's definition and each
 * primity block's blockstate name models, and those models name textures. Every path that cannot
 * be found on the classpath is collected in one list, which must end empty.
 */
package melmemex.primity

import net.minecraft.core.registries.BuiltInRegistries
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AssetsTest {
    private val missing = mutableListOf<String>()

    /** Reads an asset of the classpath, noting it when missing; the ids it names ("primity:…") follow. */
    private fun refs(path: String): List<String> {
        val text = javaClass.classLoader.getResource("assets/primity/$path")?.readText() ?: return listOf<String>().also { missing += path }
        return Regex("\"primity:([\\w/]+)\"").findAll(text).map { it.groupValues[1] }.toList()
    }

    @Test
    fun `every registered item and block has its definition, model and texture`() {
        startGame()
        val models = BuiltInRegistries.ITEM.keySet().filter { it.namespace == "primity" }.flatMap { refs("items/${it.path}.json") } +
            BuiltInRegistries.BLOCK.keySet().filter { it.namespace == "primity" }.flatMap { refs("blockstates/${it.path}.json") }
        models.flatMap { refs("models/$it.json") }.forEach { refs("textures/$it.png") }
        assertEquals(listOf<String>(), missing)
        // This counts model references with duplicates included, not distinct models.
        assertEquals(17, models.size)
    }
}
