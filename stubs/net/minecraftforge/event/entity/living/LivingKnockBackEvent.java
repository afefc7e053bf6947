// Stand-in for net.minecraftforge.event.entity.living.LivingKnockBackEvent: a living entity is about to be knocked back; canceling prevents it.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingKnockBackEvent extends LivingEvent
{
	private final float strength;

	public LivingKnockBackEvent(EntityLivingBase target, Entity attacker, float strength, double ratioX, double ratioZ)
	{
		super(target);
		this.strength = strength;
	}
}
