// Stand-in for net.minecraft.util.EnumFacing: the six directions with their unit offsets.
package net.minecraft.util;

import com.google.common.base.Predicate;

public enum EnumFacing
{
	DOWN(-1, 0, -1, 0), UP(-1, 0, 1, 0), NORTH(2, 0, 0, -1), SOUTH(0, 0, 0, 1), WEST(1, -1, 0, 0), EAST(3, 1, 0, 0);

	/** Horizontal directions by horizontal index: south, west, north, east. */
	private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

	private final int horizontalIndex;
	private final int offsetX;
	private final int offsetY;
	private final int offsetZ;

	EnumFacing(int horizontalIndex, int x, int y, int z)
	{
		this.horizontalIndex = horizontalIndex;
		offsetX = x;
		offsetY = y;
		offsetZ = z;
	}

	/** getHorizontalIndex: 0 south, 1 west, 2 north, 3 east, -1 up/down. */
	public int func_176736_b()
	{
		return horizontalIndex;
	}

	/** getHorizontal: the horizontal direction of that index (taken modulo 4). */
	public static EnumFacing func_176731_b(int index)
	{
		return HORIZONTALS[Math.abs(index % 4)];
	}

	/** getFrontOffsetX */
	public int func_82601_c()
	{
		return offsetX;
	}

	/** getFrontOffsetY */
	public int func_96559_d()
	{
		return offsetY;
	}

	/** getFrontOffsetZ */
	public int func_82599_e()
	{
		return offsetZ;
	}

	/** The horizontal or vertical directions, as a filter (e.g. for a direction property). */
	public static enum Plane implements Predicate<EnumFacing>
	{
		HORIZONTAL, VERTICAL;

		@Override
		public boolean apply(EnumFacing facing)
		{
			return facing != null && (facing.horizontalIndex >= 0) == (this == HORIZONTAL);
		}
	}
}
