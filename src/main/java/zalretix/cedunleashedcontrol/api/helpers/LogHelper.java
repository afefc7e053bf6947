/*
 * Writes level-tagged messages through UnleashedControl.log, always at info level. Debug and
 * special messages appear only while UnleashedConfig.debugMode is set, and the player overloads
 * also echo the text to that player's chat in dark green.
 */
package zalretix.cedunleashedcontrol.api.helpers;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextFormatting;

public class LogHelper
{
	public static void info(String info)
	{
		UnleashedControl.log.info("[INFO] : " + info);
	}

	public static void info(Object info)
	{
		UnleashedControl.log.info("[INFO] : " + info);
	}
	public static void debug(Object debug)
	{
		if(UnleashedConfig.debugMode)
			UnleashedControl.log.info("[DEBUG] : " + debug);
	}
	public static void debug(String debug)
	{
		if(UnleashedConfig.debugMode)
			UnleashedControl.log.info("[DEBUG] : " + debug);
	}

	public static void debug(String debug, EntityPlayer entityPlayer)
	{
		if(UnleashedConfig.debugMode)
		{
			ChatHelper.Say(entityPlayer, debug, TextFormatting.DARK_GREEN);
			UnleashedControl.log.info("[DEBUG] : " + debug);
		}
	}

	public static void debug(Object debug, EntityPlayer entityPlayer)
	{
		if(UnleashedConfig.debugMode)
		{
			ChatHelper.Say(entityPlayer, debug.toString(), TextFormatting.DARK_GREEN);
			// Unlike the single-argument overloads, which concatenate and so print null, a null
			// debug value reaches toString() here and throws.
			UnleashedControl.log.info("[DEBUG] : " + debug.toString());
		}
	}

	public static void error(Object error)
	{
		// Errors go out at info level too and are told apart only by the [ERROR] tag.
		UnleashedControl.log.info("[ERROR] : " + error);
	}

	public static void error(String error)
	{
		UnleashedControl.log.info("[ERROR] : " + error);
	}

	public static void special(String subject, Object info)
	{
		if(UnleashedConfig.debugMode)
		{
			UnleashedControl.log.info("[" + subject + "] : " + info);
		}
	}
}
