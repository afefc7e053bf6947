// Stand-in for net.minecraftforge.fml.common.FMLLog: the loader's log.
package net.minecraftforge.fml.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLLog
{
	public static final Logger log = LogManager.getLogger("FML");

	/** Logs at info level; "{}" in the format takes the data in turn. */
	public static void info(String format, Object... data)
	{
		log.info(format, data);
	}
}
