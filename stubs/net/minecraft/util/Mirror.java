// Stand-in for net.minecraft.util.Mirror: mirroring of a placed structure.
package net.minecraft.util;

public enum Mirror
{
	NONE, LEFT_RIGHT, FRONT_BACK
}
