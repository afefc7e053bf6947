// Stand-in for net.minecraft.entity.ai.EntityAIWatchClosest: the mob looks at the closest entity of a kind (the behaviour is not simulated).
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase
{
	public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTarget, float maxDistance)
	{
	}
}
