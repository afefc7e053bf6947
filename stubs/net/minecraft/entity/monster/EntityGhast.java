// Stand-in for net.minecraft.entity.monster.EntityGhast: the ghast, a flying monster.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityFlying;
import net.minecraft.world.World;

public class EntityGhast extends EntityFlying implements IMob
{
	public EntityGhast(World world)
	{
		super(world);
		func_70105_a(4.0F, 4.0F);
		field_70728_aV = 5;
	}
}
