// Stand-in for net.minecraft.block.properties.PropertyEnum: a block-state property over some constants of an enum.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class PropertyEnum<T extends Enum<T>> extends PropertyHelper<T>
{
	private final Collection<T> allowedValues;

	protected PropertyEnum(String name, Collection<T> allowedValues)
	{
		super(name);
		this.allowedValues = Collections.unmodifiableList(new ArrayList<T>(allowedValues));
	}

	@Override
	public Collection<T> func_177700_c()
	{
		return allowedValues;
	}
}
