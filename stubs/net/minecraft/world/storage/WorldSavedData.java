// Stand-in for net.minecraft.world.storage.WorldSavedData: named data saved with the world, with a dirty flag.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData
{
	public WorldSavedData(String name)
	{
	}

	/** readFromNBT */
	public abstract void func_76184_a(NBTTagCompound nbt);

	/** writeToNBT */
	public abstract NBTTagCompound func_189551_b(NBTTagCompound compound);

	/** markDirty: nothing here reads the flag. */
	public void func_76185_a()
	{
	}
}
