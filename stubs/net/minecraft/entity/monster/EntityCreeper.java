// Stand-in for net.minecraft.entity.monster.EntityCreeper: the creeper (its monster base class is folded in).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityCreeper extends EntityCreature implements IMob
{
	public EntityCreeper(World world)
	{
		super(world);
		func_70105_a(0.6F, 1.7F);
		field_70728_aV = 5;
	}
}
