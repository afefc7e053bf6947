// Stand-in for net.minecraft.command.CommandHandler (with ServerCommandManager's server): registered commands and how a command line runs.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class CommandHandler implements ICommandManager
{
	private final MinecraftServer server;
	private final Map<String, ICommand> commandMap = new HashMap<>();

	public CommandHandler(MinecraftServer server)
	{
		this.server = server;
	}

	/** registerCommand: under its name and aliases. */
	public ICommand func_71560_a(ICommand command)
	{
		commandMap.put(command.func_71517_b(), command);
		for (String alias : command.func_71514_a())
		{
			// Keeps an alias that is already taken, where the game lets a later command's alias
			// replace another command's alias.
			commandMap.putIfAbsent(alias, command);
		}
		return command;
	}

	/** Looks the command up, checks permission, runs it; failures go to the sender in red. */
	@Override
	public int func_71556_a(ICommandSender sender, String rawCommand)
	{
		// Unlike the game, no Forge CommandEvent is posted and player selectors are not expanded,
		// so a command runs at most once and success returns 1.
		String[] words = (rawCommand.startsWith("/") ? rawCommand.substring(1) : rawCommand).trim().split(" ");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		ICommand command = commandMap.get(words[0]);
		if (command == null)
		{
			error(sender, "Unknown command. Try /help for a list of commands");
			return 0;
		}
		if (!command.func_184882_a(server, sender))
		{
			error(sender, "You do not have permission to use this command");
			return 0;
		}
		try
		{
			command.func_184881_a(server, sender, args);
			return 1;
		}
		catch (WrongUsageException e)
		{
			error(sender, "Usage: " + String.format(e.getMessage(), e.func_74844_a()));
		}
		catch (CommandException e)
		{
			error(sender, String.format(e.getMessage(), e.func_74844_a()));
		}
		catch (RuntimeException e)
		{
			e.printStackTrace();
			error(sender, "An unknown error occurred while attempting to perform this command");
		}
		return 0;
	}

	private static void error(ICommandSender sender, String message)
	{
		sender.func_145747_a(new TextComponentString(TextFormatting.RED + message));
	}

	/** Command names for the first word, else the command's own completions if the sender may use it. */
	@Override
	public List<String> func_180524_a(ICommandSender sender, String input, BlockPos pos)
	{
		String[] words = (input.startsWith("/") ? input.substring(1) : input).split(" ", -1);
		if (words.length == 1)
		{
			// Command names are offered without the permission check the game applies to them.
			return CommandBase.func_71530_a(words, commandMap.keySet().toArray(new String[0]));
		}
		ICommand command = commandMap.get(words[0]);
		if (command == null || !command.func_184882_a(server, sender))
		{
			return new ArrayList<>();
		}
		return command.func_184883_a(server, sender, Arrays.copyOfRange(words, 1, words.length), pos);
	}

	@Override
	public Map<String, ICommand> func_71555_a()
	{
		return commandMap;
	}
}
