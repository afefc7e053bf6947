// Stand-in for net.minecraft.command.ICommandManager: runs command lines.
package net.minecraft.command;

import java.util.List;
import java.util.Map;

import net.minecraft.util.math.BlockPos;

public interface ICommandManager
{
	/** executeCommand: 1 when the command ran, 0 otherwise. */
	int func_71556_a(ICommandSender sender, String rawCommand);

	/** getTabCompletions */
	List<String> func_180524_a(ICommandSender sender, String input, BlockPos pos);

	/** getCommands: by name and alias. */
	Map<String, ICommand> func_71555_a();
}
