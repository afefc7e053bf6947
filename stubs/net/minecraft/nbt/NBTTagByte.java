// Stand-in for net.minecraft.nbt.NBTTagByte: a byte NBT value.
package net.minecraft.nbt;

public class NBTTagByte extends NBTPrimitive
{
	public NBTTagByte(byte data)
	{
		super(data, 1, "b");
	}
}
