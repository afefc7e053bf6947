// Stand-in for net.minecraft.entity.ai.EntityAIAvoidEntity: the creature flees from entities of a kind (the behaviour is not simulated).
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;

public class EntityAIAvoidEntity<T extends Entity> extends EntityAIBase
{
	public EntityAIAvoidEntity(EntityCreature entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed)
	{
	}
}
