/*
 * Reports whether any active effect on the player has a name containing the given text, and prints
 * the first matching name to standard output.
 */
package zalretix.cedunleashedcontrol.api.helpers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;

public class PotHelper
{

	public static boolean playerHasEffect(EntityPlayer player, String effect)
	{
		for(PotionEffect pot : player.func_70651_bq())
		{
			if(pot.func_76453_d().contains(effect))
			{
				System.out.println(pot.func_76453_d());
				return true;
			}
		}
		return false;
	}
}
