// Stand-in for net.minecraft.client.gui.Gui: base of screens and buttons; rectangles drawn are recorded, textures draw nothing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui
{
	/** Each filled rectangle drawn: left, top, right, bottom, top colour, bottom colour (ARGB). */
	public static final List<int[]> drawnRects = new ArrayList<>();

	/** zLevel */
	protected float field_73735_i;

	/** drawRect */
	public static void func_73734_a(int left, int top, int right, int bottom, int color)
	{
		drawnRects.add(new int[] {left, top, right, bottom, color, color});
	}

	/** drawGradientRect */
	protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor)
	{
		drawnRects.add(new int[] {left, top, right, bottom, startColor, endColor});
	}

	/** drawCenteredString */
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_175063_a(text, (float) (x - font.func_78256_a(text) / 2), (float) y, color);
	}

	/** drawString */
	public void func_73731_b(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_175063_a(text, (float) x, (float) y, color);
	}

	/** drawTexturedModalRect */
	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height)
	{
	}

	/** drawModalRectWithCustomSizedTexture */
	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight)
	{
	}
}
