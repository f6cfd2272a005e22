// Minecraft 26.1 stand-in: the vanilla sound events the mod uses.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent SHIELD_BLOCK = new SoundEvent(Identifier.withDefaultNamespace("item.shield.block"));
    public static final SoundEvent SHIELD_BREAK = new SoundEvent(Identifier.withDefaultNamespace("item.shield.break"));
}
