// Stand-in for net.minecraft.util.math.Vec3d: an immutable vector of doubles.
package net.minecraft.util.math;

public class Vec3d
{
	/** x */
	public final double field_72450_a;
	/** y */
	public final double field_72448_b;
	/** z */
	public final double field_72449_c;

	public Vec3d(double x, double y, double z)
	{
		field_72450_a = x;
		field_72448_b = y;
		field_72449_c = z;
	}
}
