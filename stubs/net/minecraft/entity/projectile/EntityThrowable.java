// Stand-in for net.minecraft.entity.projectile.EntityThrowable: a thrown projectile that flies by its motion and gravity until it hits a block.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity
{
	public EntityThrowable(World world)
	{
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, double x, double y, double z)
	{
		this(world);
		func_70107_b(x, y, z);
	}

	public EntityThrowable(World world, EntityLivingBase thrower)
	{
		this(world, thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
	}

	/** shoot: sets the motion along the direction at the given speed, with random spread. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		double length = Math.sqrt(x * x + y * y + z * z);
		x = (x / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		y = (y / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		z = (z / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		func_70016_h(x, y, z);
		field_70177_z = (float) Math.toDegrees(Math.atan2(x, z));
		field_70125_A = (float) Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));
	}

	/** onUpdate: moves; entering a non-air block is an impact. Entity hits are not traced here. */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		BlockPos pos = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
		if (!field_70170_p.func_175623_d(pos))
		{
			func_70184_a(new RayTraceResult(func_174791_d(), EnumFacing.UP, pos));
		}
		field_70159_w *= 0.99D;
		field_70181_x = field_70181_x * 0.99D - func_70185_h();
		field_70179_y *= 0.99D;
	}

	/** getGravityVelocity */
	protected float func_70185_h()
	{
		return 0.03F;
	}

	/** onImpact */
	protected abstract void func_70184_a(RayTraceResult result);
}
