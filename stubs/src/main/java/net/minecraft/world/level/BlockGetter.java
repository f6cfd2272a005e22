// Minecraft 26.1 stand-in: a view of blocks in a world.
package net.minecraft.world.level;

/**
 * Empty here; the game's BlockGetter provides block and block entity lookups.
 */
public interface BlockGetter {
}
