// Stand-in for net.minecraft.pathfinding.PathNavigateGround: the path finder of walking mobs, with its door rule.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate
{
	private boolean breakDoors;

	public PathNavigateGround(EntityLiving entity, World world)
	{
		super(entity, world);
	}

	/** setBreakDoors */
	public void func_179688_b(boolean canBreakDoors)
	{
		breakDoors = canBreakDoors;
	}
}
