// Stand-in for net.minecraft.block.properties.PropertyDirection: a block-state property holding a facing.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing>
{
	protected PropertyDirection(String name, List<EnumFacing> values)
	{
		super(name, values);
	}

	/** create: the facings the filter accepts, e.g. EnumFacing.Plane.HORIZONTAL. */
	public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter)
	{
		List<EnumFacing> values = new ArrayList<EnumFacing>();
		for (EnumFacing facing : EnumFacing.values())
		{
			if (filter.apply(facing))
			{
				values.add(facing);
			}
		}
		return new PropertyDirection(name, values);
	}
}
