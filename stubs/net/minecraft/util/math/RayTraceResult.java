// Stand-in for net.minecraft.util.math.RayTraceResult: what a trace (or a projectile) hit.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult
{
	public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos)
	{
	}

	public static enum Type
	{
		MISS, BLOCK, ENTITY
	}
}
