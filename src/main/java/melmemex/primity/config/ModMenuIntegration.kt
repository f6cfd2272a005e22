/*
 * Gives Mod Menu a factory that opens Primity's config screen over the calling parent screen.
 */
package melmemex.primity.config

import com.terraformersmc.modmenu.api.ConfigScreenFactory
import com.terraformersmc.modmenu.api.ModMenuApi

class ModMenuIntegration : ModMenuApi {
    override fun getModConfigScreenFactory(): ConfigScreenFactory<*> =
        ConfigScreenFactory { parentScreen ->
            PrimityConfig().getConfigFactory(parentScreen)
        }
}
