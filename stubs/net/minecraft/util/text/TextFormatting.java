// Stand-in for net.minecraft.util.text.TextFormatting: the chat colours and formats, each printed as its "§x" code.
package net.minecraft.util.text;

import java.util.Locale;

public enum TextFormatting
{
	BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), OBFUSCATED('k'), BOLD('l'), STRIKETHROUGH('m'), UNDERLINE('n'), ITALIC('o'), RESET('r');

	private final String code;

	TextFormatting(char code)
	{
		this.code = "\u00a7" + code;
	}

	/** getFriendlyName: the lower-case name, e.g. "dark_green". */
	public String func_96297_d()
	{
		return name().toLowerCase(Locale.ROOT);
	}

	/** getValueByName: the entry with that friendly name (any case), or null. */
	public static TextFormatting func_96300_b(String friendlyName)
	{
		for (TextFormatting f : values())
		{
			if (f.name().equalsIgnoreCase(friendlyName))
			{
				return f;
			}
		}
		return null;
	}

	@Override
	public String toString()
	{
		return code;
	}
}
