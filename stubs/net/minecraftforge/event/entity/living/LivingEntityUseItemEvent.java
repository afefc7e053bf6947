// Stand-in for net.minecraftforge.event.entity.living.LivingEntityUseItemEvent: a living entity starts or finishes using (eating, drinking...) an item.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public class LivingEntityUseItemEvent extends LivingEvent
{
	private final ItemStack item;

	public LivingEntityUseItemEvent(EntityLivingBase entity, ItemStack item, int duration)
	{
		super(entity);
		this.item = item;
	}

	public ItemStack getItem()
	{
		return item;
	}

	/** The use begins; canceling prevents it. */
	@Cancelable
	public static class Start extends LivingEntityUseItemEvent
	{
		public Start(EntityLivingBase entity, ItemStack item, int duration)
		{
			super(entity, item, duration);
		}
	}

	/** The use is complete; the result stack replaces the used one. */
	public static class Finish extends LivingEntityUseItemEvent
	{
		public Finish(EntityLivingBase entity, ItemStack item, int duration, ItemStack result)
		{
			super(entity, item, duration);
		}
	}
}
