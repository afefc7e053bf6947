// Stand-in for net.minecraft.world.storage.MapStorage: the saved data of a world by name (kept in memory).
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

public class MapStorage
{
	private final Map<String, WorldSavedData> loadedDataMap = new HashMap<>();

	/** getOrLoadData: the data set under that name, or null (nothing is read from disk). */
	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String name)
	{
		return loadedDataMap.get(name);
	}

	/** setData */
	public void func_75745_a(String name, WorldSavedData data)
	{
		loadedDataMap.put(name, data);
	}
}
