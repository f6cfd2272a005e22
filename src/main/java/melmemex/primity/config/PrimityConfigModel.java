/*
 * Declares three synced options for owo-config, which generates PrimityConfigWrapper from this
 * model, and each initialiser sets the option's default.
 */
package melmemex.primity.config;

import io.wispforest.owo.config.Option;
import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.Modmenu;
import io.wispforest.owo.config.annotation.RangeConstraint;
import io.wispforest.owo.config.annotation.Sync;

@Modmenu(modId = "primity")
@Config(name = "primity", wrapperName = "PrimityConfigWrapper")
public class PrimityConfigModel {
    /**
     * OVERRIDE_CLIENT makes the server's value replace the client's, and the range keeps this
     * between 0.1 and 8.0 at one decimal.
     */
    @Sync(Option.SyncMode.OVERRIDE_CLIENT)
    @RangeConstraint(min = 0.1, max = 8.0, decimalPlaces = 1)
    public float destroyTimeMultiplier = 2.0f;

    @Sync(Option.SyncMode.OVERRIDE_CLIENT)
    public boolean noTreePunch = true;

    @Sync(Option.SyncMode.OVERRIDE_CLIENT)
    public boolean replaceTools = true;
}
