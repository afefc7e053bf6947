// Stand-in for net.minecraft.entity.monster.EntityZombie: the zombie (its monster base class is folded in).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityZombie extends EntityCreature implements IMob
{
	public EntityZombie(World world)
	{
		super(world);
		func_70105_a(0.6F, 1.95F);
		field_70728_aV = 5;
	}
}
