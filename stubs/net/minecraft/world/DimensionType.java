// Stand-in for net.minecraft.world.DimensionType: the kinds of dimension; Forge's register adds new ones at runtime.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

public final class DimensionType
{
	private static final List<DimensionType> VALUES = new ArrayList<>();
	public static final DimensionType OVERWORLD = register("overworld", 0, WorldProvider.class);
	public static final DimensionType NETHER = register("the_nether", -1, WorldProvider.class);
	public static final DimensionType THE_END = register("the_end", 1, WorldProvider.class);

	private final int id;
	private final String name;
	private final Class<? extends WorldProvider> providerClass;

	private DimensionType(int id, String name, Class<? extends WorldProvider> providerClass)
	{
		this.id = id;
		this.name = name;
		this.providerClass = providerClass;
	}

	private static DimensionType register(String name, int id, Class<? extends WorldProvider> provider)
	{
		DimensionType type = new DimensionType(id, name, provider);
		VALUES.add(type);
		return type;
	}

	/** Forge's register: a new type named by the given (enum constant) name; the save-folder suffix and keep-loaded flag are not used here. */
	public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
	{
		return register(name, id, provider);
	}

	/** getName */
	public String func_186065_b()
	{
		return name;
	}

	/** createDimension: a new provider of this type. */
	public WorldProvider func_186070_d()
	{
		try
		{
			return providerClass.newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Could not create new dimension", e);
		}
	}

	/** getById */
	public static DimensionType func_186069_a(int id)
	{
		for (DimensionType type : VALUES)
		{
			if (type.id == id)
			{
				return type;
			}
		}
		throw new IllegalArgumentException("Invalid dimension id " + id);
	}
}
