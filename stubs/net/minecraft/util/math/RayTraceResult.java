// Stand-in for net.minecraft.util.math.RayTraceResult: what a trace (or a projectile) hit.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult
{
	/** typeOfHit */
	public RayTraceResult.Type field_72313_a;
	/** sideHit */
	public EnumFacing field_178784_b;
	/** hitVec */
	public Vec3d field_72307_f;
	private BlockPos blockPos;

	public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos)
	{
		field_72313_a = RayTraceResult.Type.BLOCK;
		field_178784_b = side;
		field_72307_f = hitVec;
		blockPos = pos;
	}

	public static enum Type
	{
		MISS, BLOCK, ENTITY
	}
}
