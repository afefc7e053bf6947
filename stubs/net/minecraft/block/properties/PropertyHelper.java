// Stand-in for net.minecraft.block.properties.PropertyHelper: the named base of the block-state properties.
package net.minecraft.block.properties;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T>
{
	private final String name;

	protected PropertyHelper(String name)
	{
		this.name = name;
	}

	@Override
	public String func_177701_a()
	{
		return name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
