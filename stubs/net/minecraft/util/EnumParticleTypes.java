// Stand-in for net.minecraft.util.EnumParticleTypes: particle kinds (only those the mod spawns).
package net.minecraft.util;

public enum EnumParticleTypes
{
	VILLAGER_HAPPY
}
