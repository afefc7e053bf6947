// Stand-in for net.minecraftforge.registries.IForgeRegistryModifiable: a registry whose entries can be removed (e.g. recipes).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryModifiable<V> extends IForgeRegistry<V>
{
	/** Removes and returns the entry of that name, or null. */
	V remove(ResourceLocation key);
}
