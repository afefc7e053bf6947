// Stand-in for net.minecraftforge.client.event.GuiScreenEvent: events about an open screen.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event
{
	private final GuiScreen gui;

	public GuiScreenEvent(GuiScreen gui)
	{
		this.gui = gui;
	}

	public GuiScreen getGui()
	{
		return gui;
	}

	/** A mouse event reaching the screen. */
	public static class MouseInputEvent extends GuiScreenEvent
	{
		public MouseInputEvent(GuiScreen gui)
		{
			super(gui);
		}

		/** Before the screen handles it; canceling keeps it from the screen. */
		@Cancelable
		public static class Pre extends MouseInputEvent
		{
			public Pre(GuiScreen gui)
			{
				super(gui);
			}
		}
	}
}
