// Stand-in for net.minecraft.client.gui.inventory.GuiContainer: a screen showing a container's slots, centred at xSize x ySize.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraftforge.client.event.GuiContainerEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class GuiContainer extends GuiScreen
{
	/** xSize, ySize */
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	/** inventorySlots */
	public Container field_147002_h;
	/** guiLeft, guiTop */
	protected int field_147003_i;
	protected int field_147009_r;
	private Slot hoveredSlot;

	public GuiContainer(Container container)
	{
		field_147002_h = container;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}

	/** drawScreen: background, buttons, finds the slot under the mouse, foreground, then DrawForeground */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		hoveredSlot = null;
		for (Slot slot : field_147002_h.field_75151_b)
		{
			int x = mouseX - field_147003_i;
			int y = mouseY - field_147009_r;
			if (x >= slot.field_75223_e - 1 && x < slot.field_75223_e + 17 && y >= slot.field_75221_f - 1 && y < slot.field_75221_f + 17)
			{
				hoveredSlot = slot;
			}
		}
		func_146979_b(mouseX, mouseY);
		MinecraftForge.EVENT_BUS.post(new GuiContainerEvent.DrawForeground(this, mouseX, mouseY));
	}

	/** drawGuiContainerForegroundLayer */
	protected void func_146979_b(int mouseX, int mouseY)
	{
	}

	/** drawGuiContainerBackgroundLayer */
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	@Override
	public boolean func_73868_f()
	{
		return false;
	}

	/** The slot under the mouse at the last drawScreen */
	public Slot getSlotUnderMouse()
	{
		return hoveredSlot;
	}

	public int getGuiLeft()
	{
		return field_147003_i;
	}

	public int getGuiTop()
	{
		return field_147009_r;
	}
}
