/*
 * Holds the mod's id, name and logger, builds identifiers in the mod's namespace through the
 * platform layer, and during init writes the Reliable Remover rule file, but only when that mod is
 * loaded.
 */
package melmemex.primity

import melmemex.primity.compat.ReliableRemoverCompat
import melmemex.primity.platform.PrimityPlatform
import net.minecraft.resources.Identifier
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object Primity {
    const val MOD_ID: String = "primity"
    const val MOD_NAME: String = "Primity"
    @JvmField val LOGGER: Logger = LoggerFactory.getLogger(MOD_NAME)

    @JvmStatic fun resourceLocation(path: String): Identifier = PrimityPlatform.identifier(path)

    fun init() {
        LOGGER.info("Initializing $MOD_NAME")
        if (PrimityPlatform.isModLoaded("reliable_remover")) {
            ReliableRemoverCompat.generatePrimityConfig()
        }
    }
}
