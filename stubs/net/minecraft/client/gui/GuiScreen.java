// Stand-in for net.minecraft.client.gui.GuiScreen: a screen with buttons and labels, fed by the mouse and keyboard event queues.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui
{
	/** mc */
	public Minecraft field_146297_k;
	/** width, height */
	public int field_146294_l;
	public int field_146295_m;
	/** buttonList, labelList */
	protected List<GuiButton> field_146292_n = new ArrayList<>();
	protected List<GuiLabel> field_146293_o = new ArrayList<>();
	/** fontRenderer */
	protected FontRenderer field_146289_q;

	/** drawScreen: the buttons, then the labels */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for (GuiButton button : field_146292_n)
		{
			button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
		}
		for (GuiLabel label : field_146293_o)
		{
			label.func_146159_a(field_146297_k, mouseX, mouseY);
		}
	}

	/** keyTyped: Escape closes the screen */
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if (keyCode == Keyboard.KEY_ESCAPE)
		{
			field_146297_k.func_147108_a(null);
			if (field_146297_k.field_71462_r == null)
			{
				field_146297_k.func_71381_h();
			}
		}
	}

	/** addButton */
	protected <T extends GuiButton> T func_189646_b(T button)
	{
		field_146292_n.add(button);
		return button;
	}

	/** mouseClicked: a left click runs actionPerformed for each button under the mouse */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		if (mouseButton == 0)
		{
			for (GuiButton button : new ArrayList<>(field_146292_n))
			{
				if (button.func_146116_c(field_146297_k, mouseX, mouseY))
				{
					func_146284_a(button);
				}
			}
		}
	}

	/** actionPerformed */
	protected void func_146284_a(GuiButton button) throws IOException
	{
	}

	/** setWorldAndResolution: takes the client and size, then lays the screen out again */
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	/** initGui */
	public void func_73866_w_()
	{
	}

	/**
	 * handleInput: each queued mouse event is posted as MouseInputEvent.Pre and, unless canceled,
	 * handled by the screen; then each queued key event.
	 */
	public void func_146269_k() throws IOException
	{
		while (Mouse.next())
		{
			if (!MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.MouseInputEvent.Pre(this)))
			{
				func_146274_d();
			}
		}
		while (Keyboard.next())
		{
			if (Keyboard.getEventKeyState())
			{
				func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
			}
		}
	}

	/** handleMouseInput: a button press becomes mouseClicked at the scaled position (window y counts from the bottom) */
	public void func_146274_d() throws IOException
	{
		int x = Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c;
		int y = field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1;
		if (Mouse.getEventButtonState())
		{
			func_73864_a(x, y, Mouse.getEventButton());
		}
	}

	/** updateScreen */
	public void func_73876_c()
	{
	}

	/** onGuiClosed */
	public void func_146281_b()
	{
	}

	/** drawDefaultBackground: the dark gradient over the world */
	public void func_146276_q_()
	{
		func_73733_a(0, 0, field_146294_l, field_146295_m, -1072689136, -804253680);
	}

	/** doesGuiPauseGame */
	public boolean func_73868_f()
	{
		return true;
	}
}
