// Stand-in for net.minecraft.util.text.ITextComponent: a chat text component.
package net.minecraft.util.text;

public interface ITextComponent
{
	/** getUnformattedText: the whole text as sent (formatting codes typed into it stay). */
	String func_150260_c();

	/** getFormattedText: the text with its style codes, each non-empty part ended by a reset. */
	String func_150254_d();
}
