// Stand-in for net.minecraftforge.common.DimensionManager: dimension ids -> their types and loaded worlds.
package net.minecraftforge.common;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;

public class DimensionManager
{
	private static final Map<Integer, DimensionType> dimensions = new TreeMap<>();
	private static final Map<Integer, WorldServer> worlds = new TreeMap<>();

	static
	{
		registerDimension(0, DimensionType.OVERWORLD);
		registerDimension(-1, DimensionType.NETHER);
		registerDimension(1, DimensionType.THE_END);
	}

	public static void registerDimension(int id, DimensionType type)
	{
		if (dimensions.containsKey(id))
		{
			throw new IllegalArgumentException("Failed to register dimension for id " + id + ", One is already registered");
		}
		dimensions.put(id, type);
	}

	public static boolean isDimensionRegistered(int dim)
	{
		return dimensions.containsKey(dim);
	}

	public static DimensionType getProviderType(int dim)
	{
		if (!dimensions.containsKey(dim))
		{
			throw new IllegalArgumentException("Could not get provider type for dimension " + dim + ", does not exist");
		}
		return dimensions.get(dim);
	}

	/** A new provider of the dimension's type, set to that dimension. */
	public static WorldProvider createProviderFor(int dim)
	{
		WorldProvider provider = getProviderType(dim).func_186070_d();
		provider.setDimension(dim);
		return provider;
	}

	public static WorldServer getWorld(int id)
	{
		return worlds.get(id);
	}

	/** Records a loaded (or, with null, unloaded) world and refreshes the server's world array, overworld first. */
	public static void setWorld(int id, WorldServer world, MinecraftServer server)
	{
		if (world == null)
		{
			worlds.remove(id);
		}
		else
		{
			worlds.put(id, world);
		}
		WorldServer overworld = worlds.get(0);
		server.field_71305_c = worlds.values().stream().sorted((a, b) -> a == overworld ? -1 : b == overworld ? 1 : 0).toArray(WorldServer[]::new);
	}

	/** Loads a registered dimension on the overworld's server, with the overworld's seed. */
	public static void initDimension(int dim)
	{
		WorldServer overworld = getWorld(0);
		if (overworld == null)
		{
			throw new RuntimeException("Cannot Hotload Dim: Overworld is not Loaded!");
		}
		new WorldServer(overworld.func_73046_m(), dim, overworld.func_72905_C());
	}
}
