// Stand-in for net.minecraftforge.registries.IForgeRegistry: entries of one kind (items, blocks, ...) by registry name.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V>
{
	/** The kind of entry held, e.g. Item.class (RegistryEvent.Register dispatches by it). */
	Class<V> getRegistrySuperType();

	/** Adds the entry under its registry name. */
	void register(V value);

	boolean containsKey(ResourceLocation key);

	/** The entry of that name, or null. */
	V getValue(ResourceLocation key);

	Set<ResourceLocation> getKeys();

	Collection<V> getValuesCollection();
}
