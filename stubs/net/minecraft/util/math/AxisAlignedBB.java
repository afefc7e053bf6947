// Stand-in for net.minecraft.util.math.AxisAlignedBB: an immutable axis-aligned box.
package net.minecraft.util.math;

public class AxisAlignedBB
{
	/** minX, minY, minZ, maxX, maxY, maxZ */
	public final double field_72340_a;
	public final double field_72338_b;
	public final double field_72339_c;
	public final double field_72336_d;
	public final double field_72337_e;
	public final double field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		field_72340_a = Math.min(x1, x2);
		field_72338_b = Math.min(y1, y2);
		field_72339_c = Math.min(z1, z2);
		field_72336_d = Math.max(x1, x2);
		field_72337_e = Math.max(y1, y2);
		field_72334_f = Math.max(z1, z2);
	}

	/** The unit box of one block. */
	public AxisAlignedBB(BlockPos pos)
	{
		this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
	}

	/** The box between the two positions' corners (the second one is not widened by a block). */
	public AxisAlignedBB(BlockPos pos1, BlockPos pos2)
	{
		this(pos1.func_177958_n(), pos1.func_177956_o(), pos1.func_177952_p(), pos2.func_177958_n(), pos2.func_177956_o(), pos2.func_177952_p());
	}

	/** grow(x, y, z): widened by the amounts on both sides of each axis. */
	public AxisAlignedBB func_72314_b(double x, double y, double z)
	{
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	/** grow(value) on all axes. */
	public AxisAlignedBB func_186662_g(double value)
	{
		return func_72314_b(value, value, value);
	}
}
