// Stand-in for net.minecraftforge.fml.common.event.FMLPreInitializationEvent: the first lifecycle event, with the mod's log and config file.
package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent
{
	private final Logger modLog;
	private final File suggestedConfigurationFile;

	/** suggestedConfigurationFile: config/<modid>.cfg under the game directory. */
	public FMLPreInitializationEvent(Logger modLog, File suggestedConfigurationFile)
	{
		this.modLog = modLog;
		this.suggestedConfigurationFile = suggestedConfigurationFile;
	}

	public Logger getModLog()
	{
		return modLog;
	}

	public File getSuggestedConfigurationFile()
	{
		return suggestedConfigurationFile;
	}
}
