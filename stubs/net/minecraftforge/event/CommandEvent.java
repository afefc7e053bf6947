// Stand-in for net.minecraftforge.event.CommandEvent: a command is about to run; canceling stops it, the parameters can be replaced.
package net.minecraftforge.event;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class CommandEvent extends Event
{
	private final ICommand command;
	private final ICommandSender sender;

	public CommandEvent(ICommand command, ICommandSender sender, String[] parameters)
	{
		this.command = command;
		this.sender = sender;
	}

	public ICommand getCommand()
	{
		return command;
	}

	public ICommandSender getSender()
	{
		return sender;
	}
}
