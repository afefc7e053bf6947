// Stand-in for net.minecraft.entity.ai.EntityAIWanderAvoidWater: the creature wanders on land (the behaviour is not simulated).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWanderAvoidWater extends EntityAIBase
{
	public EntityAIWanderAvoidWater(EntityCreature creature, double speed)
	{
	}
}
