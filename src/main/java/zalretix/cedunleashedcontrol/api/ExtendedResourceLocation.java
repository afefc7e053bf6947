/*
 * Pairs a resource location with an ordered list of named integer slots. The names are fixed at
 * construction, and the values are filled by position through setIntegers. Name lookups and the
 * entity registry lookup both return null when the location is null.
 */
package zalretix.cedunleashedcontrol.api;

import zalretix.cedunleashedcontrol.api.helpers.LogHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ExtendedResourceLocation
{
	private final ResourceLocation	resourceLocation;
	private final List<NamedInteger> values;

	public ExtendedResourceLocation(final ResourceLocation rl, final String... names)
	{
		this.resourceLocation = rl;
		this.values = new ArrayList<>();
		for (final String s : names)
		{
			final NamedInteger val = new NamedInteger(s);
			this.values.add(val);
		}
	}

	public ResourceLocation getResourceLocation()
	{
		return this.resourceLocation;
	}

	@Nullable
	public Class<? extends Entity> getEntityClass()
	{
		if (this.resourceLocation == null)
			return null;
		final EntityEntry ee = ForgeRegistries.ENTITIES.getValue(this.resourceLocation);
		if (ee != null)
			return ee.getEntityClass();
		return null;
	}

	@Nullable
	public Integer getValue(final String name)
	{
		if (this.resourceLocation == null)
			return null;
		for (final NamedInteger val : this.values)
		{
			// With duplicate names, the first slot wins.
			if (val.name.equals(name))
				return val.value;
		}
		return null;
	}

	/**
	 * The count must match the number of names: with names ("min", "max"), ints (1, 5) sets min=1
	 * and max=5, while (1) is logged and returns false with the values left unset.
	 */
	public boolean setIntegers(final Integer... ints)
	{
		if (this.resourceLocation == null)
		{
			LogHelper.error("Error in config - this error can be ignored");
			return false;
		}
		if (ints == null)
		{
			LogHelper.error("Error in config for " + this.resourceLocation.func_110624_b() + ":" + this.resourceLocation.func_110623_a());
			return false;
		}
		if (ints.length != this.values.size())
		{
			LogHelper.error("Error in config for " + this.resourceLocation.func_110624_b() + ":" + this.resourceLocation.func_110623_a());
			return false;
		}
		int cpt = 0;
		for (final Integer i : ints)
		{
			this.values.get(cpt).setValue(i);
			cpt++;
		}
		return true;
	}

	@Nullable
	@Override
	public String toString()
	{
		if (this.resourceLocation == null)
			return null;
		// Produces a leading CRLF, then "RL : modid:path" and one "name = value" line per slot,
		// each ending in CRLF; unset values print as null.
		String result = "\r\n";
		result += "RL : " + this.resourceLocation.func_110624_b() + ":" + this.resourceLocation.func_110623_a() + "\r\n";
		for (final NamedInteger val : this.values)
		{
			result += val.name + " = " + val.value + "\r\n";
		}
		return result;
	}
}
