// Stand-in for net.minecraft.client.gui.GuiGameOver: the death screen, holding the cause of death.
package net.minecraft.client.gui;

import net.minecraft.util.text.ITextComponent;

public class GuiGameOver extends GuiScreen
{
	/** causeOfDeath (read by reflection) */
	private final ITextComponent field_184871_f;

	public GuiGameOver(ITextComponent causeOfDeath)
	{
		field_184871_f = causeOfDeath;
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}
}
