// Stand-in for net.minecraft.nbt.NBTTagDouble: a double NBT value.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive
{
	public NBTTagDouble(double data)
	{
		super(data, 6, "d");
	}
}
