// Stand-in for net.minecraftforge.event.entity.item.ItemTossEvent: a player tosses an item; canceling keeps the item entity out of the world.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class ItemTossEvent extends ItemEvent
{
	private final EntityPlayer player;

	public ItemTossEvent(EntityItem entityItem, EntityPlayer player)
	{
		super(entityItem);
		this.player = player;
	}

	public EntityPlayer getPlayer()
	{
		return player;
	}
}
