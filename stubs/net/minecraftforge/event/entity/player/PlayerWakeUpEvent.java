// Stand-in for net.minecraftforge.event.entity.player.PlayerWakeUpEvent: a player leaves the bed.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerWakeUpEvent extends PlayerEvent
{
	private final boolean wakeImmediately;
	private final boolean updateWorld;
	private final boolean setSpawn;

	public PlayerWakeUpEvent(EntityPlayer player, boolean wakeImmediately, boolean updateWorld, boolean setSpawn)
	{
		super(player);
		this.wakeImmediately = wakeImmediately;
		this.updateWorld = updateWorld;
		this.setSpawn = setSpawn;
	}
}
