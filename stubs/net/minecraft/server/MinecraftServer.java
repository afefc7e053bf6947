// Stand-in for net.minecraft.server.MinecraftServer: holds the dimensions, the player list and the command manager.
package net.minecraft.server;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class MinecraftServer implements ICommandSender
{
	/** worlds: the loaded dimensions (kept up to date by DimensionManager.setWorld). */
	public WorldServer[] field_71305_c = new WorldServer[0];
	private final PlayerList playerList = new PlayerList(this);
	private final CommandHandler commandManager = new CommandHandler(this);
	private String serverOwner;

	/** getWorld: loads the dimension if needed. */
	public WorldServer func_71218_a(int dimension)
	{
		WorldServer world = DimensionManager.getWorld(dimension);
		if (world == null)
		{
			DimensionManager.initDimension(dimension);
			world = DimensionManager.getWorld(dimension);
		}
		return world;
	}

	/** getPlayerList */
	public PlayerList func_184103_al()
	{
		return playerList;
	}

	/** getCommandManager */
	public ICommandManager func_71187_D()
	{
		return commandManager;
	}

	/** getServerOwner: the single player's name on an integrated server, null on a dedicated one. */
	public String func_71214_G()
	{
		return serverOwner;
	}

	/** setServerOwner */
	public void func_71224_l(String owner)
	{
		this.serverOwner = owner;
	}

	/** addScheduledTask: the stand-in runs on one thread, so the task runs now. */
	public ListenableFuture<Object> func_152344_a(Runnable task)
	{
		task.run();
		return Futures.immediateFuture(null);
	}

	@Override
	public String func_70005_c_()
	{
		return "Server";
	}

	/** The server's console prints what it is told. */
	@Override
	public void func_145747_a(ITextComponent component)
	{
		System.out.println(component.func_150260_c());
	}

	@Override
	public World func_130014_f_()
	{
		return DimensionManager.getWorld(0);
	}
}
