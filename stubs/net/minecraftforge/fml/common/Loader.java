// Stand-in for net.minecraftforge.fml.common.Loader: answers which mods are present.
package net.minecraftforge.fml.common;

import java.util.Arrays;

public class Loader
{
	/**
	 * True for "minecraft", "forge", "cedunleashedcontrol" and the ids in the system property
	 * "mods" (comma separated, e.g. -Dmods=tconstruct,projecte).
	 */
	public static boolean isModLoaded(String modname)
	{
		return Arrays.asList(("minecraft,forge,cedunleashedcontrol," + System.getProperty("mods", "")).split("\\s*,\\s*")).contains(modname);
	}
}
