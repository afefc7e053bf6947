/*
 * Sends a coloured chat line to a player on one side only. Say acts only when the player's world
 * flag field_72995_K is false, SayClient only when it is true, and both do nothing for a null
 * player.
 */
package zalretix.cedunleashedcontrol.api.helpers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class ChatHelper
{
	
	public static void Say(EntityPlayer player, String say, TextFormatting color)
	{
		if (player == null) return;
		if (player.field_70170_p.field_72995_K) return;
		
		// The colour's string form goes in front of the text, so the colour applies from the first
		// character.
		player.func_145747_a(new TextComponentString(color+say));
	}
	
	public static void SayClient(EntityPlayer player, String say, TextFormatting color)
	{
		if (player == null) return;
		if (!player.field_70170_p.field_72995_K) return;
		
		player.func_145747_a(new TextComponentString(color+say));
	}
	
}
