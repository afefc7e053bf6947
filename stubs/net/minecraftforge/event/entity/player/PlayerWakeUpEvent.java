// Stand-in for net.minecraftforge.event.entity.player.PlayerWakeUpEvent: a player leaves the bed.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerWakeUpEvent extends PlayerEvent
{
	public PlayerWakeUpEvent(EntityPlayer player, boolean wakeImmediately, boolean updateWorld, boolean setSpawn)
	{
		super(player);
	}
}
