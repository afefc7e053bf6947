// Stand-in for net.minecraft.entity.EntityCreature: a mob that can have a home position and radius.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving
{
	private BlockPos field_70775_bC = BlockPos.ORIGIN;
	private float field_70772_bD = -1.0F;

	public EntityCreature(World world)
	{
		super(world);
	}

	/** setHomePosAndDistance */
	public void func_175449_a(BlockPos pos, int distance)
	{
		field_70775_bC = pos;
		field_70772_bD = distance;
	}

	/** detachHome */
	public void func_110177_bN()
	{
		field_70772_bD = -1.0F;
	}
}
