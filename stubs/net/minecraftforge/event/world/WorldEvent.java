// Stand-in for net.minecraftforge.event.world.WorldEvent: base of the events about one world.
package net.minecraftforge.event.world;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class WorldEvent extends Event
{
	private final World world;

	public WorldEvent(World world)
	{
		this.world = world;
	}

	public World getWorld()
	{
		return world;
	}

	/** A world has been loaded. */
	public static class Load extends WorldEvent
	{
		public Load(World world)
		{
			super(world);
		}
	}
}
