// Stand-in for net.minecraft.entity.EntityFlying: base of flying mobs (ghast).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityFlying extends EntityLiving
{
	public EntityFlying(World world)
	{
		super(world);
	}
}
