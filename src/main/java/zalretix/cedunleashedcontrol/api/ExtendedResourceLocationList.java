/*
 * Builds a list of extended resource locations from config strings of the form
 * modid:path:int:int..., keeping only entries whose integer count matches the names given. For
 * example, with names "a" and "b", "<minecraft:zombie:2:10>" is kept with a=2 and b=10.
 */
package zalretix.cedunleashedcontrol.api;

import zalretix.cedunleashedcontrol.api.helpers.MathUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class ExtendedResourceLocationList
{
	public final List<ExtendedResourceLocation>	values = new ArrayList<>();

	public ExtendedResourceLocationList(final String[] config, final String... names)
	{
		for (final String s : config)
		{
			final ExtendedResourceLocation eRL = new ExtendedResourceLocation(this.getRLFromConfig(s), names);
			if (eRL.setIntegers(this.getIntsFromConfig(s)))
				this.values.add(eRL);
		}
	}

	@Nullable
	private ResourceLocation getRLFromConfig(final String string)
	{
		final String s = string.replace("<", "").replace(">", "");
		final String[] splitted = s.split(":");
		// Fewer than two segments gives a null location, so setIntegers fails and the entry is
		// dropped.
		if (splitted.length < 2)
			return null;
		final String modID = splitted[0];
		final String entityID = splitted[1];
		return new ResourceLocation(modID, entityID);
	}

	@Nullable
	private Integer[] getIntsFromConfig(final String string)
	{
		final List<Integer> result = new ArrayList<>();
		final String s = string.replace("<", "").replace(">", "");
		final String[] splitted = s.split(":");
		if (splitted.length < 2)
			return null;
		for (int i = 2; i < splitted.length; i++)
		{
			// Non-integer segments are skipped, so "minecraft:zombie:x:5" yields one value and
			// fails a check against two names.
			if (MathUtils.isInteger(splitted[i]))
				result.add(MathUtils.parseIntegerSafe(splitted[i], -1));
		}
		return result.toArray(new Integer[result.size()]);
	}
}
