// Stand-in for net.minecraft.nbt.NBTTagShort: a short NBT value.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive
{
	public NBTTagShort(short data)
	{
		super(data, 2, "s");
	}
}
