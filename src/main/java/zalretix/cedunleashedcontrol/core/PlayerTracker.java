/*
 * Per-player flight timer: flyTime starts at -1 and each addFlyTime call adds one, so 26 calls
 * bring it to FLY_TIME (25). isFlying is then true unless the fear effect or the liberty_apple
 * flag is present, and land resets the timer.
 */
package zalretix.cedunleashedcontrol.core;

import zalretix.cedunleashedcontrol.api.helpers.PotHelper;
import zalretix.cedunleashedcontrol.core.potion.PotionRegistry;
import zalretix.cedunleashedcontrol.world.save.PlayerData;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;

public class PlayerTracker
{
	protected final EntityPlayer player;
	protected float flyTime = -1.0F;
	private static final float FLY_TIME = 25.0F;

	public PlayerTracker(EntityPlayer player)
	{
		this.player = player;
	}

	public boolean isFlying()
	{
		return flyTime >= FLY_TIME && !PotHelper.playerHasEffect(player,"effect.fear") && !PlayerData.getBoolean(player,"liberty_apple",false);
	}

	public boolean isFlying(int ticks)
	{
		return flyTime >= ticks && !PotHelper.playerHasEffect(player,"effect.fear") && !PlayerData.getBoolean(player,"liberty_apple",false);
	}

	public void land()
	{
		flyTime = -1.0F;
		player.func_184589_d(PotionRegistry.potionnoattack);
	}

	public void addFlyTime()
	{
		// && binds first, so the no-attack effect is removed when the timer is below 25 with
		// non-zero field_70181_x, or when fear, func_175149_v or liberty_apple holds; otherwise it
		// is applied for Integer.MAX_VALUE ticks. The check uses flyTime from before the
		// increment.
		if(!(flyTime >= FLY_TIME) && player.field_70181_x!=0 || PotHelper.playerHasEffect(player,"effect.fear") || player.func_175149_v() || PlayerData.getBoolean(player,"liberty_apple",false))
		{
			player.func_184589_d(PotionRegistry.potionnoattack);
		} else
		{
			player.func_70690_d(new PotionEffect(PotionRegistry.potionnoattack, Integer.MAX_VALUE));    
		}
		flyTime++;
	}
}
