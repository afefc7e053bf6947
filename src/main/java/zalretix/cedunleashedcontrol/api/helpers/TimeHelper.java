/*
 * Returns a tick count from the given world, choosing between two world clocks by the basedTime
 * config value and the world's side flag.
 */
package zalretix.cedunleashedcontrol.api.helpers;

import zalretix.cedunleashedcontrol.config.UnleashedConfig;

import net.minecraft.world.World;

public class TimeHelper {

	public static long getConfigTime(World world) {
		return (UnleashedConfig.basedTime.equals("TotalWorldTime") && world.field_72995_K ? world.func_82737_E() : world.func_72820_D());
	}
}
