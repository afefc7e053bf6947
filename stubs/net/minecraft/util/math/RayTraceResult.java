// Stand-in for net.minecraft.util.math.RayTraceResult: what a trace (or a projectile) hit.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult
{
	/** typeOfHit */
	public RayTraceResult.Type field_72313_a;
	/** sideHit */
	public EnumFacing field_178784_b;
	/** hitVec */
	public Vec3d field_72307_f;
	/** entityHit */
	public Entity field_72308_g;
	private BlockPos blockPos;

	public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos)
	{
		field_72313_a = RayTraceResult.Type.BLOCK;
		field_178784_b = side;
		field_72307_f = hitVec;
		blockPos = pos;
	}

	public RayTraceResult(Entity entity)
	{
		field_72313_a = RayTraceResult.Type.ENTITY;
		field_72308_g = entity;
		field_72307_f = new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}

	/** getBlockPos */
	public BlockPos func_178782_a()
	{
		return blockPos;
	}

	public static enum Type
	{
		MISS, BLOCK, ENTITY
	}
}
