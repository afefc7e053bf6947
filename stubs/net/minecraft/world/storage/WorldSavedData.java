// Stand-in for net.minecraft.world.storage.WorldSavedData: named data saved with the world, with a dirty flag.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData
{
	/** mapName */
	public final String field_76190_i;
	private boolean dirty;

	public WorldSavedData(String name)
	{
		this.field_76190_i = name;
	}

	/** readFromNBT */
	public abstract void func_76184_a(NBTTagCompound nbt);

	/** writeToNBT */
	public abstract NBTTagCompound func_189551_b(NBTTagCompound compound);

	/** markDirty */
	public void func_76185_a()
	{
		dirty = true;
	}
}
