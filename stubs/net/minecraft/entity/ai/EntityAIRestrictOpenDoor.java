// Stand-in for net.minecraft.entity.ai.EntityAIRestrictOpenDoor: the creature stays out of the rain behind doors (the behaviour is not simulated).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIRestrictOpenDoor extends EntityAIBase
{
	public EntityAIRestrictOpenDoor(EntityCreature entity)
	{
	}
}
