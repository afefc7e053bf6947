// Stand-in for net.minecraft.entity.ai.EntityAIMoveTowardsRestriction: the creature walks back to its home (the behaviour is not simulated).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIMoveTowardsRestriction extends EntityAIBase
{
	public EntityAIMoveTowardsRestriction(EntityCreature creature, double speed)
	{
	}
}
