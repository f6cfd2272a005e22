// Minecraft 26.1 stand-in: a type of damage.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
