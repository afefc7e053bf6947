// Stand-in for net.minecraftforge.event.entity.player.PlayerEvent: base of the events about one player.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent
{
	private final EntityPlayer entityPlayer;

	public PlayerEvent(EntityPlayer player)
	{
		super(player);
		entityPlayer = player;
	}

	public EntityPlayer getEntityPlayer()
	{
		return entityPlayer;
	}

	/** A new player entity replaces the old one (respawn after death, return from the End). */
	public static class Clone extends PlayerEvent
	{
		private final EntityPlayer original;

		public Clone(EntityPlayer newPlayer, EntityPlayer oldPlayer, boolean wasDeath)
		{
			super(newPlayer);
			original = oldPlayer;
		}

		public EntityPlayer getOriginal()
		{
			return original;
		}
	}
}
