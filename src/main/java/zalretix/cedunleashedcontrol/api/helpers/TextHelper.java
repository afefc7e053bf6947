/*
 * Formats and lays out text. DecodeStringCodes turns underscore codes such as _c or _l into
 * section-sign formatting codes, _p splits text into paragraphs, and each paragraph is
 * word-wrapped by the client font's pixel width. The width, height and render methods all run the
 * same wrap. GetTextWidth and GetTextHeight always wrap at 150 pixels, while RenderText uses the
 * limit it is given. RenderText draws one line every 11 pixels and returns the y of the last line.
 * A separate pair of methods lists the TextFormatting entries that count as colors.
 */
package zalretix.cedunleashedcontrol.api.helpers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.TextFormatting;

public class TextHelper {
	
	/**
	 * Splits on single spaces, upper-cases each word's first character, lower-cases the rest and
	 * appends a space after every word, so "hello WORLD" gives "Hello World " with a trailing
	 * space; an empty token from a double space adds only a space, which keeps the gap.
	 */
	public static String titleCase(String realName)
	{
	    String[] names = realName.split(" ");
	    final StringBuilder b = new StringBuilder();

	    for (String name : names)
	    {
	      final String firstChar;
	      if(name != null && !name.isEmpty()){
	         firstChar = name.substring(0,1).toUpperCase();
	        
	         b.append(firstChar).append(name.substring(1).toLowerCase()).append(" ");
	      }else{
	        b.append(" ");
	      }
	    }
	    return b.toString();
	}

	/**
	 * Decodes codes first, then splits paragraphs on _p, which has no code of its own and so
	 * survives decoding. Each paragraph is wrapped greedily: a word joins the line while the
	 * measured width of line plus word stays within maxLenght, otherwise the line is closed and
	 * the word starts a new one. Width is measured with formatting codes and trailing space
	 * included. Every paragraph yields at least one line, so empty input gives one empty line; a
	 * first word wider than the limit is preceded by an empty line.
	 */
	private static String[] ParseTextToArrayString(String s, final int maxLenght)
	{
		s = DecodeStringCodes(s);

		String[] textSections = s.split("_p");

		List<String> textArrayList = new ArrayList<String>();
		for (String section : textSections)
		{
			String text = "";
			String[] textWords = section.split(" ");
			for (String textWord : textWords)
			{
				final int lineWidthWithNextWord = Minecraft.func_71410_x().field_71466_p.func_78256_a(text + textWord);
				if (lineWidthWithNextWord > maxLenght)
				{
					textArrayList.add(text.trim());
					text = textWord + ' ';
				} else
				{
					text += textWord + ' ';
				}
			}
			// Flushes the paragraph's last partial line; paragraphs are separated by a plain line
			// break, with no blank line.
			textArrayList.add(text.trim());
		}

		String[] textArray = new String[textArrayList.size()];
		textArrayList.toArray(textArray);

		return textArray;
	}
	
	/**
	 * Maps each of _0 to _9, _a to _f, _k to _o and _r to its FontCodes constant; matching is
	 * case-sensitive, so _A stays as written, and no replacement inserts an underscore that could
	 * form a new code.
	 */
	public static String DecodeStringCodes(String s)
	{
		return s
	    	.replace("_0", FontCodes.BLACK)
            .replace("_1", FontCodes.DARK_BLUE)
            .replace("_2", FontCodes.DARK_GREEN)
            .replace("_3", FontCodes.DARK_AQUA)
            .replace("_4", FontCodes.DARK_RED)
            .replace("_5", FontCodes.DARK_PURPLE)
            .replace("_6", FontCodes.GOLD)
            .replace("_7", FontCodes.GRAY)
            .replace("_8", FontCodes.DARK_GREY)
            .replace("_9", FontCodes.BLUE)
            .replace("_a", FontCodes.GREEN)
            .replace("_b", FontCodes.AQUA)
            .replace("_c", FontCodes.RED)
            .replace("_d", FontCodes.LIGHT_PURPLE)
            .replace("_e", FontCodes.YELLOW)
            .replace("_f", FontCodes.WHITE)
            .replace("_k", FontCodes.OBFUSCATED) 
            .replace("_l", FontCodes.BOLD) 
            .replace("_m", FontCodes.STRIKETHROUGH) 
            .replace("_n", FontCodes.UNDERLINE) 
            .replace("_o", FontCodes.ITALICS)
			.replace("_r", FontCodes.RESET); 
	}

	/**
	 * Returns the widest line in pixels, or 0 for an empty array.
	 */
	private static int GetTextWidth(final String[] textArray)
	{
		int longestWidth = 0;
		for (String s : textArray)
		{
			final int width = Minecraft.func_71410_x().field_71466_p.func_78256_a(s);
            if (width > longestWidth)
            {
                longestWidth = width;
            }
        }

        return longestWidth;
    }

	/**
	 * Wraps at 150 first, so the result stays within 150 unless a single word is wider.
	 */
	public static int GetTextWidth(final String text)
	{
		final String[] tooltipArray = ParseTextToArrayString(text, 150);
		return GetTextWidth(tooltipArray);
	}

	private static int GetTextHeight(final String[] textArray)
	{
		// The first line counts as the font height minus 2 and each further line adds 11, matching
		// RenderText's spacing; 3 lines give height - 2 + 22.
		int textHeight = Minecraft.func_71410_x().field_71466_p.field_78288_b - 2;

		if (textArray.length > 1)
			textHeight += ((textArray.length - 1) * 11);

		return textHeight;
	}

	/**
	 * Also wraps at 150, so it matches RenderText only when that is called with a 150 limit, as
	 * the three-argument overload does.
	 */
	public static int GetTextHeight(final String text)
	{
		final String[] tooltipArray = ParseTextToArrayString(text, 150);
		return GetTextHeight(tooltipArray);
	}

	/**
	 * Line i is drawn at y + 2 + 11 * i with the color code prefixed to a white base color, and
	 * the prefix sets the visible color. Wrapping always yields at least one line, so the result
	 * is y + 2 + 11 * (n - 1), the y of the last line drawn.
	 */
	public static int RenderText(final int x, final int y, final String text, final int maxLenght, final TextFormatting color)
	{
		final String[] tooltipArray = ParseTextToArrayString(text, maxLenght);

		int nextHeight = y;
		int lineCount = 0;

		for (final String s : tooltipArray)
		{				
			nextHeight = y + 2 + (lineCount * 11);
			Minecraft.func_71410_x().field_71466_p.func_78276_b(color + s, x, nextHeight, (255 << 16) | (255 << 8) | 255);
			lineCount++;
		}	
		
		return nextHeight;
	}

	/**
	 * Same as above, but puts a second code, such as a FontCodes style, after the color on every
	 * line.
	 */
	public static int RenderText(final int x, final int y, final String text, final int maxLenght, final TextFormatting color, final String fontCode)
	{
		final String[] tooltipArray = ParseTextToArrayString(text, maxLenght);

		int nextHeight = y;
		int lineCount = 0;

		for (final String s : tooltipArray)
		{				
			nextHeight = y + 2 + (lineCount * 11);
			Minecraft.func_71410_x().field_71466_p.func_78276_b(color + fontCode + s, x, nextHeight, (255 << 16) | (255 << 8) | 255);
			lineCount++;
		}	
		
		return nextHeight;
	}

	/**
	 * Uses the same 150-pixel wrap as GetTextWidth and GetTextHeight, with black text.
	 */
	public static int RenderText(final int x, final int y, final String text)
	{
		return RenderText(x, y, text, 150, TextFormatting.BLACK);
    }
	
	public static String[] getTextFormattingColors() {
		// Sized as all values minus the six that textFormattingIsAColor rejects; both must change
		// together, or the array overflows or ends with nulls.
		String[] list = new String[TextFormatting.values().length - 6];
		int i = 0;
		for(TextFormatting f : TextFormatting.values()) {
			if(textFormattingIsAColor(f)) {
				list[i] = f.func_96297_d();
				i++;
			}
		}
		
		return list;
	}

	/**
	 * Every value except the six style and reset entries below counts as a color.
	 */
	public static boolean textFormattingIsAColor(TextFormatting f) {
		if(f == TextFormatting.OBFUSCATED)
			return false;
		if(f == TextFormatting.BOLD)
			return false;
		if(f == TextFormatting.STRIKETHROUGH)
			return false;
		if(f == TextFormatting.UNDERLINE)
			return false;
		if(f == TextFormatting.ITALIC)
			return false;
		if(f == TextFormatting.RESET)
			return false;
		return true;
	}
	
	/**
	 * Each code is the section sign followed by the same character that DecodeStringCodes reads
	 * after the underscore.
	 */
	public class FontCodes {

		public static final String BLACK = "§0";
		public static final String DARK_BLUE = "§1";
		public static final String DARK_GREEN = "§2";
		public static final String DARK_AQUA = "§3";
		public static final String DARK_RED = "§4";
		public static final String DARK_PURPLE = "§5";
		public static final String GOLD = "§6";
		public static final String GRAY = "§7";
		public static final String DARK_GREY = "§8";
		public static final String BLUE = "§9";
		public static final String GREEN = "§a";
		public static final String AQUA = "§b";
		public static final String RED = "§c";
		public static final String LIGHT_PURPLE = "§d";
		public static final String YELLOW = "§e";
		public static final String WHITE = "§f";
		public static final String OBFUSCATED = "§k";
		public static final String BOLD = "§l";
		public static final String STRIKETHROUGH = "§m";
		public static final String UNDERLINE = "§n";
		public static final String ITALICS = "§o";
		public static final String RESET = "§r";
	}
}
