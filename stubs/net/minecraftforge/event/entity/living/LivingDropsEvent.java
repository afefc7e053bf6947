// Stand-in for net.minecraftforge.event.entity.living.LivingDropsEvent: a dead entity's drops before they join the world; canceling drops nothing.
package net.minecraftforge.event.entity.living;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingDropsEvent extends LivingEvent
{
	private final ArrayList<EntityItem> drops;

	public LivingDropsEvent(EntityLivingBase entity, DamageSource source, ArrayList<EntityItem> drops, int lootingLevel, boolean recentlyHit)
	{
		super(entity);
		this.drops = drops;
	}

	/** The live list: what handlers add, remove or change here is what drops. */
	public List<EntityItem> getDrops()
	{
		return drops;
	}
}
