// Stand-in for net.minecraft.nbt.JsonToNBT: parses SNBT text such as {display:{Name:"x"},Count:3b}.
package net.minecraft.nbt;

import java.util.regex.Pattern;

/**
 * Compounds, lists, quoted ("..." or '...') and bare strings, true/false (bytes) and numbers:
 * suffix b/s/l/f/d, a plain integer is an int, a plain decimal a double. Typed arrays [I;...] are
 * not read.
 */
public class JsonToNBT
{
	private static final Pattern INT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)");
	private static final Pattern INT_SUFFIXED = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)[bslBSL]");
	private static final Pattern DECIMAL = Pattern.compile("[-+]?(?:[0-9]+[.]|[0-9]*[.][0-9]+)(?:[eE][-+]?[0-9]+)?");
	private static final Pattern DECIMAL_SUFFIXED = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:[eE][-+]?[0-9]+)?[fdFD]");

	private final String text;
	private int cursor;

	private JsonToNBT(String text)
	{
		this.text = text;
	}

	/** getTagFromJson */
	public static NBTTagCompound func_180713_a(String json) throws NBTException
	{
		JsonToNBT parser = new JsonToNBT(json);
		NBTTagCompound tag = parser.compound();
		parser.skipWhitespace();
		if (parser.cursor < json.length())
		{
			throw parser.error("Trailing data found");
		}
		return tag;
	}

	private NBTException error(String message)
	{
		return new NBTException(message, text, cursor);
	}

	private void skipWhitespace()
	{
		while (cursor < text.length() && Character.isWhitespace(text.charAt(cursor)))
		{
			cursor++;
		}
	}

	/** After whitespace: true (and consumed) when the next character is c. */
	private boolean next(char c)
	{
		skipWhitespace();
		if (cursor < text.length() && text.charAt(cursor) == c)
		{
			cursor++;
			return true;
		}
		return false;
	}

	private void expect(char c) throws NBTException
	{
		if (!next(c))
		{
			throw error("Expected '" + c + "'");
		}
	}

	private NBTTagCompound compound() throws NBTException
	{
		expect('{');
		NBTTagCompound tag = new NBTTagCompound();
		if (next('}'))
		{
			return tag;
		}
		do
		{
			// After a comma this stub needs another entry, so {a:1,} throws "Expected key" here,
			// while the game accepts the trailing comma.
			String key = string();
			if (key.isEmpty())
			{
				throw error("Expected key");
			}
			expect(':');
			tag.func_74782_a(key, value());
		}
		while (next(','));
		expect('}');
		return tag;
	}

	private NBTTagList list() throws NBTException
	{
		expect('[');
		// The game reads [B;...], [I;...] and [L;...] arrays, but this stub throws on them.
		if (cursor + 1 < text.length() && text.charAt(cursor + 1) == ';')
		{
			throw error("Typed arrays are not supported");
		}
		NBTTagList list = new NBTTagList();
		if (next(']'))
		{
			return list;
		}
		do
		{
			NBTBase element = value();
			if (list.func_74745_c() > 0 && element.func_74732_a() != list.func_150303_d())
			{
				throw error("Can't insert a different type into a list");
			}
			list.func_74742_a(element);
		}
		while (next(','));
		expect(']');
		return list;
	}

	private NBTBase value() throws NBTException
	{
		skipWhitespace();
		if (cursor >= text.length())
		{
			throw error("Expected value");
		}
		char c = text.charAt(cursor);
		if (c == '{')
		{
			return compound();
		}
		if (c == '[')
		{
			return list();
		}
		if (c == '"' || c == '\'')
		{
			return new NBTTagString(string());
		}
		String s = string();
		if (s.isEmpty())
		{
			throw error("Expected value");
		}
		return typed(s);
	}

	/** A quoted string (escapes resolved) or a run of bare characters [A-Za-z0-9._+-]. */
	private String string() throws NBTException
	{
		skipWhitespace();
		StringBuilder sb = new StringBuilder();
		char quote = cursor < text.length() ? text.charAt(cursor) : 0;
		if (quote == '"' || quote == '\'')
		{
			for (cursor++; cursor < text.length(); cursor++)
			{
				char c = text.charAt(cursor);
				if (c == quote)
				{
					cursor++;
					return sb.toString();
				}
				// This stub keeps any escaped character as itself, unlike the game, which rejects
				// an escape of anything but a backslash or the quote.
				if (c == '\\' && cursor + 1 < text.length())
				{
					c = text.charAt(++cursor);
				}
				sb.append(c);
			}
			throw error("Unclosed quoted string");
		}
		while (cursor < text.length() && isBare(text.charAt(cursor)))
		{
			sb.append(text.charAt(cursor++));
		}
		return sb.toString();
	}

	private static boolean isBare(char c)
	{
		return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || "._+-".indexOf(c) >= 0;
	}

	/** A bare word as a number or boolean byte when it reads as one, else a string. */
	private static NBTBase typed(String s)
	{
		try
		{
			String body = s.substring(0, s.length() - 1);
			char suffix = Character.toLowerCase(s.charAt(s.length() - 1));
			if (INT_SUFFIXED.matcher(s).matches())
			{
				return suffix == 'b' ? new NBTTagByte(Byte.parseByte(body)) : suffix == 's' ? new NBTTagShort(Short.parseShort(body)) : new NBTTagLong(Long.parseLong(body));
			}
			if (DECIMAL_SUFFIXED.matcher(s).matches())
			{
				return suffix == 'f' ? new NBTTagFloat(Float.parseFloat(body)) : new NBTTagDouble(Double.parseDouble(body));
			}
			if (INT.matcher(s).matches())
			{
				return new NBTTagInt(Integer.parseInt(s));
			}
			if (DECIMAL.matcher(s).matches())
			{
				return new NBTTagDouble(Double.parseDouble(s));
			}
		}
		catch (NumberFormatException e)
		{
			// out of range: kept as text, as the game does
		}
		if ("true".equalsIgnoreCase(s) || "false".equalsIgnoreCase(s))
		{
			return new NBTTagByte((byte) ("true".equalsIgnoreCase(s) ? 1 : 0));
		}
		return new NBTTagString(s);
	}
}
