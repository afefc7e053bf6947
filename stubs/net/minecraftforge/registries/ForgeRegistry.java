// Stand-in for net.minecraftforge.registries.ForgeRegistry: a registry holding entries by registry name, in registration order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistryModifiable<V>
{
	private final Class<V> superType;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public ForgeRegistry(Class<V> superType)
	{
		this.superType = superType;
	}

	@Override
	public Class<V> getRegistrySuperType()
	{
		return superType;
	}

	/**
	 * The entry must be an IForgeRegistryEntry with its registry name set. Registering the same
	 * entry again does nothing; another entry under a taken name is refused, as in the game.
	 */
	@Override
	public void register(V value)
	{
		final ResourceLocation key = ((IForgeRegistryEntry<?>) value).getRegistryName();
		final V old = entries.get(key);
		if (old != null && old != value)
			throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + old + " and " + value + ".");
		entries.put(key, value);
	}

	@Override
	public boolean containsKey(ResourceLocation key)
	{
		return entries.containsKey(key);
	}

	@Override
	public V getValue(ResourceLocation key)
	{
		return entries.get(key);
	}

	@Override
	public Set<ResourceLocation> getKeys()
	{
		return new LinkedHashSet<>(entries.keySet());
	}

	@Override
	public Collection<V> getValuesCollection()
	{
		return new ArrayList<>(entries.values());
	}

	@Override
	public V remove(ResourceLocation key)
	{
		return entries.remove(key);
	}
}
