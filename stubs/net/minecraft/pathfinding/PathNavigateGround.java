// Stand-in for net.minecraft.pathfinding.PathNavigateGround: the path finder of walking mobs, with its door rule.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate
{
	public PathNavigateGround(EntityLiving entity, World world)
	{
		super(entity, world);
	}

	/** setBreakDoors: nothing here reads it. */
	public void func_179688_b(boolean canBreakDoors)
	{
	}
}
