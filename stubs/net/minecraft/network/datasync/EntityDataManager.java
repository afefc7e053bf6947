// Stand-in for net.minecraft.network.datasync.EntityDataManager: an entity's synced values by parameter (nothing is sent here).
package net.minecraft.network.datasync;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class EntityDataManager
{
	private final Map<Integer, DataEntry<?>> entries = new TreeMap<>();

	/** register: adds the parameter with its initial value. */
	public <T> void func_187214_a(DataParameter<T> key, T value)
	{
		entries.put(key.func_187155_a(), new DataEntry<>(value));
	}

	/** get */
	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key)
	{
		return ((DataEntry<T>) entries.get(key.func_187155_a())).value;
	}

	/** set */
	@SuppressWarnings("unchecked")
	public <T> void func_187227_b(DataParameter<T> key, T value)
	{
		((DataEntry<T>) entries.get(key.func_187155_a())).value = value;
	}

	/** getAll */
	public List<DataEntry<?>> func_187231_c()
	{
		return new ArrayList<>(entries.values());
	}

	public static class DataEntry<T>
	{
		private T value;

		public DataEntry(T value)
		{
			this.value = value;
		}

		/** getValue */
		public T func_187206_b()
		{
			return value;
		}
	}
}
