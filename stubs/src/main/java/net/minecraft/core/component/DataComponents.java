// Minecraft 26.1 stand-in: the item data component types the mod uses.
package net.minecraft.core.component;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.component.BlocksAttacks;

public final class DataComponents {
    public static final DataComponentType<BlocksAttacks> BLOCKS_ATTACKS = new DataComponentType<>("blocks_attacks");
    public static final DataComponentType<SoundEvent> BREAK_SOUND = new DataComponentType<>("break_sound");
}
