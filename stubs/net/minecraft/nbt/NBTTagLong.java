// Stand-in for net.minecraft.nbt.NBTTagLong: a long NBT value.
package net.minecraft.nbt;

public class NBTTagLong extends NBTPrimitive
{
	public NBTTagLong(long data)
	{
		super(data, 4, "L");
	}
}
