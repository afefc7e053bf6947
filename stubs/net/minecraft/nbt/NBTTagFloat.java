// Stand-in for net.minecraft.nbt.NBTTagFloat: a float NBT value.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTPrimitive
{
	public NBTTagFloat(float data)
	{
		super(data, 5, "f");
	}
}
