// Stand-in for net.minecraft.command.CommandException: a command failure with its message and format arguments.
package net.minecraft.command;

public class CommandException extends Exception
{
	private final Object[] errorObjects;

	public CommandException(String message, Object... objects)
	{
		super(message);
		this.errorObjects = objects;
	}

	/** getErrorObjects */
	public Object[] func_74844_a()
	{
		return errorObjects;
	}
}
