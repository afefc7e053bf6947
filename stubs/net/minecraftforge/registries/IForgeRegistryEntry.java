// Stand-in for net.minecraftforge.registries.IForgeRegistryEntry: an object that a registry holds under its registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V>
{
	ResourceLocation getRegistryName();

	/**
	 * Base class of Item, Block, Potion, Biome, SoundEvent, IRecipe implementations, EntityEntry:
	 * holds the registry name; a name without a domain gets the active mod's id as the game does.
	 */
	public static class Impl<T> implements IForgeRegistryEntry<T>
	{
		private ResourceLocation registryName;

		public final T setRegistryName(String name)
		{
			return setRegistryName(new ResourceLocation(name.contains(":") ? name : Loader.modId + ":" + name));
		}

		@SuppressWarnings("unchecked")
		public final T setRegistryName(ResourceLocation name)
		{
			registryName = name;
			return (T) this;
		}

		public final ResourceLocation getRegistryName()
		{
			return registryName;
		}
	}
}
