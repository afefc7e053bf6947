// Stand-in for net.minecraftforge.fml.client.event.ConfigChangedEvent: posted on MinecraftForge.EVENT_BUS when a mod's config screen changed values.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ConfigChangedEvent extends Event
{
	private final String modID;

	public ConfigChangedEvent(String modID, String configID, boolean isWorldRunning, boolean requiresMcRestart)
	{
		this.modID = modID;
	}

	public String getModID()
	{
		return modID;
	}

	/** The first event of a change: mods reload their values from the Configuration here. */
	public static class OnConfigChangedEvent extends ConfigChangedEvent
	{
		public OnConfigChangedEvent(String modID, String configID, boolean isWorldRunning, boolean requiresMcRestart)
		{
			super(modID, configID, isWorldRunning, requiresMcRestart);
		}
	}
}
