// Stand-in for net.minecraft.client.gui.FontRenderer: measures text (6 px a character) and records each string drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

public class FontRenderer
{
	/** One string drawn on the screen. */
	public static class DrawnString
	{
		public final String text;
		public final float x;
		public final float y;
		public final int color;

		DrawnString(String text, float x, float y, int color, boolean shadow)
		{
			this.text = text;
			this.x = x;
			this.y = y;
			this.color = color;
		}
	}

	/** FONT_HEIGHT */
	public int field_78288_b = 9;
	/** Every string drawn by any font renderer (the screen), in order. */
	public static final List<DrawnString> drawn = new ArrayList<>();

	public FontRenderer(GameSettings settings, ResourceLocation fontTexture, TextureManager textureManager, boolean unicode)
	{
	}

	/** getStringWidth: 6 px a character, formatting codes (section sign + one character) take none. */
	public int func_78256_a(String text)
	{
		if (text == null)
		{
			return 0;
		}
		int chars = 0;
		for (int i = 0; i < text.length(); i++)
		{
			if (text.charAt(i) == '\u00a7' && i + 1 < text.length())
			{
				i++;
			}
			else
			{
				chars++;
			}
		}
		return chars * 6;
	}

	/** drawString; returns the x after the text */
	public int func_78276_b(String text, int x, int y, int color)
	{
		return func_175065_a(text, x, y, color, false);
	}

	/** drawStringWithShadow */
	public int func_175063_a(String text, float x, float y, int color)
	{
		return func_175065_a(text, x, y, color, true);
	}

	/** drawString(text, x, y, color, dropShadow) */
	public int func_175065_a(String text, float x, float y, int color, boolean shadow)
	{
		drawn.add(new DrawnString(text, x, y, color, shadow));
		return (int) x + func_78256_a(text) + (shadow ? 1 : 0);
	}
}
