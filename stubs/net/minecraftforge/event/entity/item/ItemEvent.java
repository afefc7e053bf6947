// Stand-in for net.minecraftforge.event.entity.item.ItemEvent: base of the events about a dropped item entity.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.event.entity.EntityEvent;

public class ItemEvent extends EntityEvent
{
	private final EntityItem entityItem;

	public ItemEvent(EntityItem entityItem)
	{
		super(entityItem);
		this.entityItem = entityItem;
	}

	public EntityItem getEntityItem()
	{
		return entityItem;
	}
}
