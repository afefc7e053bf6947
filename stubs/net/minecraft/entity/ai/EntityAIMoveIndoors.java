// Stand-in for net.minecraft.entity.ai.EntityAIMoveIndoors: the creature goes inside at night (the behaviour is not simulated).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIMoveIndoors extends EntityAIBase
{
	public EntityAIMoveIndoors(EntityCreature entity)
	{
	}
}
