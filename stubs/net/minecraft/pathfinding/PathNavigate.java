// Stand-in for net.minecraft.pathfinding.PathNavigate: a mob's path finder (paths are not computed here).
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class PathNavigate
{
	public PathNavigate(EntityLiving entity, World world)
	{
	}
}
