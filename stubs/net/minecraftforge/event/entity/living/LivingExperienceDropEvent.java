// Stand-in for net.minecraftforge.event.entity.living.LivingExperienceDropEvent: the XP a dying entity is about to drop; changeable, canceling drops none.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingExperienceDropEvent extends LivingEvent
{
	private final EntityPlayer attackingPlayer;
	private int droppedExperience;

	public LivingExperienceDropEvent(EntityLivingBase entity, EntityPlayer attackingPlayer, int originalExperience)
	{
		super(entity);
		this.attackingPlayer = attackingPlayer;
		// Forge also keeps originalExperience for getOriginalExperience; this stub only seeds the
		// changeable amount with it.
		droppedExperience = originalExperience;
	}

	public EntityPlayer getAttackingPlayer()
	{
		return attackingPlayer;
	}

	public int getDroppedExperience()
	{
		return droppedExperience;
	}

	public void setDroppedExperience(int droppedExperience)
	{
		this.droppedExperience = droppedExperience;
	}
}
