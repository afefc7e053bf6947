// Stand-in for net.minecraft.client.gui.GuiLabel: lines of text in a box, optionally centred.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;

public class GuiLabel extends Gui
{
	private final FontRenderer fontRenderer;
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private final int textColor;
	private final List<String> labels = new ArrayList<>();
	private boolean centered;

	public GuiLabel(FontRenderer fontRenderer, int id, int x, int y, int width, int height, int textColor)
	{
		this.fontRenderer = fontRenderer;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.textColor = textColor;
	}

	/** addLine (translated) */
	public void func_175202_a(String line)
	{
		labels.add(I18n.func_135052_a(line));
	}

	/** setCentered */
	public GuiLabel func_175203_a()
	{
		centered = true;
		return this;
	}

	/** drawLabel: the lines 10 px apart, vertically centred in the box. */
	public void func_146159_a(Minecraft mc, int mouseX, int mouseY)
	{
		int top = y + height / 2 - labels.size() * 10 / 2;
		for (int i = 0; i < labels.size(); i++)
		{
			if (centered)
			{
				func_73732_a(fontRenderer, labels.get(i), x + width / 2, top + i * 10, textColor);
			}
			else
			{
				func_73731_b(fontRenderer, labels.get(i), x, top + i * 10, textColor);
			}
		}
	}
}
