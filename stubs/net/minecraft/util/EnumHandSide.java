// Stand-in for net.minecraft.util.EnumHandSide: the left or right arm.
package net.minecraft.util;

public enum EnumHandSide
{
	LEFT, RIGHT
}
