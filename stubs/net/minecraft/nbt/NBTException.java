// Stand-in for net.minecraft.nbt.NBTException: malformed SNBT text.
package net.minecraft.nbt;

public class NBTException extends Exception
{
	public NBTException(String message, String text, int cursor)
	{
		super(message + " at: " + text.substring(0, Math.min(cursor, text.length())) + "<--[HERE]");
	}
}
