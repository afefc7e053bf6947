// Stand-in for net.minecraft.client.resources.I18n: no language files are loaded, so a key formats as itself.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

public class I18n
{
	/** format: the translation (here the key) formatted with the arguments */
	public static String func_135052_a(String key, Object... args)
	{
		try
		{
			return String.format(key, args);
		}
		catch (IllegalFormatException e)
		{
			return "Format error: " + key;
		}
	}
}
