// Stand-in for net.minecraft.entity.EntityCreature: a mob that can have a home position and radius.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving
{
	public EntityCreature(World world)
	{
		super(world);
	}

	/** setHomePosAndDistance: nothing here reads them. */
	public void func_175449_a(BlockPos pos, int distance)
	{
	}

	/** detachHome: nothing here keeps a home. */
	public void func_110177_bN()
	{
	}
}
