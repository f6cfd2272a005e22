// Minecraft 26.1 stand-in: an equipment slot.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND
}
