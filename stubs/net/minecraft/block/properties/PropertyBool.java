// Stand-in for net.minecraft.block.properties.PropertyBool: a true/false block-state property.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

public class PropertyBool extends PropertyHelper<Boolean>
{
	protected PropertyBool(String name)
	{
		super(name);
	}

	/** create */
	public static PropertyBool func_177716_a(String name)
	{
		return new PropertyBool(name);
	}

	@Override
	public Collection<Boolean> func_177700_c()
	{
		// Builds a new list on each call, where Minecraft keeps one immutable set.
		return Arrays.asList(Boolean.TRUE, Boolean.FALSE);
	}
}
