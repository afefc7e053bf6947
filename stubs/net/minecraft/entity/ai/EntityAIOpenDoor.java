// Stand-in for net.minecraft.entity.ai.EntityAIOpenDoor: the mob opens (and maybe closes) doors (the behaviour is not simulated).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIOpenDoor extends EntityAIBase
{
	public EntityAIOpenDoor(EntityLiving entity, boolean closeDoor)
	{
	}
}
