/*
 * Keeps a Reliable Remover rule file that removes items tagged primity:replaced_tools. It creates
 * the file once, then switches it on and off by renaming it between primity.json and
 * primity.json.disabled. Both public methods locate the current file with findPrimityConfigFile
 * and call RuleManager.load.
 */
package melmemex.primity.compat

import melmemex.primity.Primity
import melmemex.primity.config.PrimityConfig
import melmemex.primity.platform.PrimityPlatform
import com.evandev.reliable_remover.config.RuleManager
import java.nio.file.Files
import java.nio.file.Path

object ReliableRemoverCompat {
    private val toolRemoverJson: String =
        """
        [
          {
            "action": "remove",
            "tags": [
              "primity:replaced_tools"
            ]
          }
        ]
        """.trimIndent()

    private val reliableRemoverConfigDir: Path = PrimityPlatform.getConfigDir().resolve("reliable_remover")

    /**
     * Loads the Reliable Remover rules and generates the [Primity] Reliable Remover config file if none exists.
     */
    fun generatePrimityConfig() {
        // Rules are loaded before the check, so a file written below is not part of this load.
        RuleManager.load()

        val config = findPrimityConfigFile()

        // Either name counts as existing, because the search also matches primity.json.disabled,
        // so a disabled rule is never recreated.
        if (config != null) {
            return
        }

        try {
            val rule = reliableRemoverConfigDir.resolve("primity.json")

            Files.writeString(rule, toolRemoverJson)
            Primity.LOGGER.info("Created {}'s Reliable Remover config at config/reliable_remover/primity.json", Primity.MOD_NAME)
        } catch (e: Exception) {
            Primity.LOGGER.error("Failed to create {}'s Reliable Remover config", Primity.MOD_NAME, e)
        }

        // Reached only when no rule file was found, and sets tool removal on in memory; nothing
        // here saves the config.
        PrimityConfig.HANDLER.instance().removeTools = true
    }

    /**
     * Enables or disables the [Primity] Reliable Remover config.
     */
    fun updatePrimityConfig(removeTools: Boolean) {
        val disabledConfig = reliableRemoverConfigDir.resolve("primity.json.disabled").toFile()
        val enabledConfig = reliableRemoverConfigDir.resolve("primity.json").toFile()

        val targetConfig = if (removeTools) enabledConfig else disabledConfig

        // Renames whichever file was found, enabled or disabled, to the name for the requested
        // state; with no file found, nothing is renamed before the reload.
        findPrimityConfigFile()?.let {
            it.toFile().renameTo(targetConfig)
        }

        RuleManager.load()
    }

    /**
     * @return The [Primity] Reliable Remover config [Path], or null if not found
     */
    private fun findPrimityConfigFile(): Path? =
        Files.walk(reliableRemoverConfigDir)
            .filter { Files.isRegularFile(it) }
            .filter { it.toString().contains("primity.json") }
            .toList()
            .firstOrNull()
}
