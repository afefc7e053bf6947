// Stand-in for net.minecraft.nbt.NBTPrimitive: a numeric NBT value.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase
{
	protected final Number data;
	private final byte id;
	private final String suffix;

	NBTPrimitive(Number data, int id, String suffix)
	{
		this.data = data;
		this.id = (byte) id;
		this.suffix = suffix;
	}

	@Override
	public byte func_74732_a()
	{
		return id;
	}

	/** Numbers are immutable, so the copy is the value itself. */
	@Override
	public NBTBase func_74737_b()
	{
		return this;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTPrimitive && ((NBTPrimitive) o).id == id && ((NBTPrimitive) o).data.equals(data);
	}

	@Override
	public int hashCode()
	{
		return data.hashCode() ^ id;
	}

	/** SNBT form, e.g. 3b, 3s, 3, 3L, 3.0f, 3.0d. */
	@Override
	public String toString()
	{
		return data + suffix;
	}
}
