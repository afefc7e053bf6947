// Stand-in for net.minecraftforge.fml.common.Loader: answers which mods are present.
package net.minecraftforge.fml.common;

import java.util.Arrays;

public class Loader
{
	/** The id of the mod being loaded: the launcher sets it from the @Mod it found. */
	public static String modId;

	/**
	 * True for "minecraft", "forge", the loaded mod and the ids in the system property "mods"
	 * (comma separated, e.g. -Dmods=tconstruct,projecte).
	 */
	public static boolean isModLoaded(String modname)
	{
		return Arrays.asList(("minecraft,forge," + modId + "," + System.getProperty("mods", "")).split("\\s*,\\s*")).contains(modname);
	}
}
