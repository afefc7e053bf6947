// Stand-in for net.minecraftforge.event.entity.player.PlayerContainerEvent: a player opens or closes a container.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public class PlayerContainerEvent extends PlayerEvent
{
	public PlayerContainerEvent(EntityPlayer player, Container container)
	{
		super(player);
	}

	/** The container is closed. */
	public static class Close extends PlayerContainerEvent
	{
		public Close(EntityPlayer player, Container container)
		{
			super(player, container);
		}
	}
}
