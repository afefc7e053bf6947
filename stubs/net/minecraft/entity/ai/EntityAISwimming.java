// Stand-in for net.minecraft.entity.ai.EntityAISwimming: the mob swims up in water (the behaviour is not simulated).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase
{
	public EntityAISwimming(EntityLiving entity)
	{
	}
}
