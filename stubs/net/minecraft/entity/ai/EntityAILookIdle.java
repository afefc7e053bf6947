// Stand-in for net.minecraft.entity.ai.EntityAILookIdle: the mob looks around (the behaviour is not simulated).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase
{
	public EntityAILookIdle(EntityLiving entity)
	{
	}
}
