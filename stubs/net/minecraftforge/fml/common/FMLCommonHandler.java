// Stand-in for net.minecraftforge.fml.common.FMLCommonHandler: the loader's view of the running game (side, server).
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.datafix.DataFixer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	/** The physical side: CLIENT for the game client (with its integrated server), SERVER for a dedicated server. Set by the launcher. */
	public Side side = Side.SERVER;
	/** The running server, set by the launcher once it is started. */
	public MinecraftServer server;
	private final DataFixer dataFixer = new DataFixer();

	public static FMLCommonHandler instance()
	{
		return INSTANCE;
	}

	public Side getSide()
	{
		return side;
	}

	public MinecraftServer getMinecraftServerInstance()
	{
		return server;
	}

	/** The game's data fixer, where entities register their NBT fixes. */
	public DataFixer getDataFixer()
	{
		return dataFixer;
	}
}
