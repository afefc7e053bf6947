// Stand-in for net.minecraft.nbt.NBTBase: the base of the typed NBT values.
package net.minecraft.nbt;

public abstract class NBTBase
{
	/** getId: the NBT type number (1 byte ... 8 string, 9 list, 10 compound). */
	public abstract byte func_74732_a();

	/** copy: a deep copy. */
	public abstract NBTBase func_74737_b();
}
