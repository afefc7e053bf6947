// Stand-in for net.minecraft.command.CommandBase: base of the game's commands with its helpers.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase implements ICommand
{
	@Override
	public List<String> func_71514_a()
	{
		return Collections.emptyList();
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos)
	{
		return Collections.emptyList();
	}

	/** getListOfStringsMatchingLastWord: the possibilities that start with the last argument, ignoring case. */
	public static List<String> func_71530_a(String[] args, String... possibilities)
	{
		String last = args[args.length - 1];
		List<String> list = new ArrayList<>();
		for (String s : possibilities)
		{
			if (s.regionMatches(true, 0, last, 0, last.length()))
			{
				list.add(s);
			}
		}
		return list;
	}
}
