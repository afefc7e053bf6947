// Stand-in for net.minecraftforge.event.terraingen.InitMapGenEvent: a chunk generator asks for its structure/cave generator of one type; a handler may replace it.
package net.minecraftforge.event.terraingen;

import net.minecraft.world.gen.MapGenBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public class InitMapGenEvent extends Event
{
	public static enum EventType
	{
		CAVE, MINESHAFT, NETHER_BRIDGE, NETHER_CAVE, RAVINE, SCATTERED_FEATURE, STRONGHOLD, VILLAGE, OCEAN_MONUMENT, WOODLAND_MANSION, END_CITY, CUSTOM
	}

	private final EventType type;

	public InitMapGenEvent(EventType type, MapGenBase original)
	{
		this.type = type;
	}

	public EventType getType()
	{
		return type;
	}

	public void setNewGen(MapGenBase newGen)
	{
	}
}
