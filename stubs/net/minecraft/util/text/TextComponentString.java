// Stand-in for net.minecraft.util.text.TextComponentString: a plain text chat component.
package net.minecraft.util.text;

/**
 * Keeps one text only, with no style or siblings as the game's component has.
 */
public class TextComponentString implements ITextComponent
{
	private final String text;

	public TextComponentString(String text)
	{
		this.text = text;
	}

	@Override
	public String func_150260_c()
	{
		return text;
	}

	@Override
	public String func_150254_d()
	{
		return text.isEmpty() ? "" : text + TextFormatting.RESET;
	}
}
