// Stand-in for net.minecraftforge.client.event.RenderGameOverlayEvent: posted while the in-game HUD is drawn, once per HUD element.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event
{
	public enum ElementType
	{
		ALL, TEXT
	}

	private final ScaledResolution resolution;
	private final ElementType type;

	/** The event of the whole HUD (type ALL); the partial tick is not kept. */
	public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution)
	{
		this.resolution = resolution;
		this.type = ElementType.ALL;
	}

	private RenderGameOverlayEvent(RenderGameOverlayEvent parent, ElementType type)
	{
		this.resolution = parent.resolution;
		this.type = type;
	}

	public ScaledResolution getResolution()
	{
		return resolution;
	}

	public ElementType getType()
	{
		return type;
	}

	/** Posted after an element was drawn. */
	public static class Post extends RenderGameOverlayEvent
	{
		public Post(RenderGameOverlayEvent parent, ElementType type)
		{
			super(parent, type);
		}
	}
}
