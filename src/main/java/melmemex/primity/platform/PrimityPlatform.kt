/*
 * Thin helpers over the Fabric Loader and the mod's namespace: the config directory, mod-loaded
 * checks, and identifiers built from Primity.MOD_ID plus a path.
 */
package melmemex.primity.platform

import melmemex.primity.Primity
import java.nio.file.Path
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.resources.Identifier

object PrimityPlatform {
    fun getConfigDir(): Path = FabricLoader.getInstance().configDir

    fun identifier(path: String): Identifier = Identifier.fromNamespaceAndPath(Primity.MOD_ID, path)

    fun isModLoaded(id: String) = FabricLoader.getInstance().isModLoaded(id)
}
