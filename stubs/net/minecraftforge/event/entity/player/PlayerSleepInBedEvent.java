// Stand-in for net.minecraftforge.event.entity.player.PlayerSleepInBedEvent: a player tries to sleep; a result status set here replaces the game's checks.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

public class PlayerSleepInBedEvent extends PlayerEvent
{
	private EntityPlayer.SleepResult result;

	public PlayerSleepInBedEvent(EntityPlayer player, BlockPos pos)
	{
		super(player);
	}

	/** Null while no handler decided. */
	public EntityPlayer.SleepResult getResultStatus()
	{
		return result;
	}

	public void setResult(EntityPlayer.SleepResult result)
	{
		this.result = result;
	}
}
