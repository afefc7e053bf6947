// Stand-in for net.minecraft.nbt.NBTTagInt: a int NBT value.
package net.minecraft.nbt;

public class NBTTagInt extends NBTPrimitive
{
	public NBTTagInt(int data)
	{
		super(data, 3, "");
	}
}
