// Stand-in for net.minecraft.command.ICommandSender: who runs a command and receives its messages.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public interface ICommandSender
{
	/** getName */
	String func_70005_c_();

	/** getDisplayName */
	default ITextComponent func_145748_c_()
	{
		return new TextComponentString(func_70005_c_());
	}

	/** sendMessage: ignored unless the sender keeps or prints messages. */
	default void func_145747_a(ITextComponent component)
	{
	}

	/** getEntityWorld */
	World func_130014_f_();
}
