// Stand-in for net.minecraft.util.Rotation: rotation of a placed structure.
package net.minecraft.util;

public enum Rotation
{
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90
}
