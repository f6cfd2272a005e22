// Minecraft 26.1 stand-in: a block's colour on maps.
package net.minecraft.world.level.material;

/**
 * Keeps only the id; the game's MapColor also carries its colour value.
 */
public record MapColor(int id) {
    public static final MapColor WOOD = new MapColor(13);
    public static final MapColor STONE = new MapColor(11);
    public static final MapColor METAL = new MapColor(6);
    public static final MapColor DIRT = new MapColor(10);
}
