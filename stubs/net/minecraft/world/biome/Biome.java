// Stand-in for net.minecraft.world.biome.Biome: a biome with its properties, registry name and numeric id.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome>
{
	private static final List<Biome> BIOMES = new ArrayList<>();

	public Biome(BiomeProperties properties)
	{
		BIOMES.add(this);
	}

	/** getIdForBiome: biomes are numbered in the order they were created. */
	public static int func_185362_a(Biome biome)
	{
		return BIOMES.indexOf(biome);
	}

	/** getEnableSnow */
	public boolean func_76746_c()
	{
		return false;
	}

	/** canRain */
	public boolean func_76738_d()
	{
		return true;
	}

	public static class BiomeProperties
	{
		public BiomeProperties(String name)
		{
		}

		/** setBaseHeight: nothing here reads it. */
		public BiomeProperties func_185398_c(float baseHeight)
		{
			return this;
		}

		/** setHeightVariation: nothing here reads it. */
		public BiomeProperties func_185400_d(float heightVariation)
		{
			return this;
		}

		/** setTemperature: nothing here reads it. */
		public BiomeProperties func_185395_b(float temperature)
		{
			return this;
		}

		/** setWaterColor: nothing here reads it. */
		public BiomeProperties func_185402_a(int waterColor)
		{
			return this;
		}
	}

	/** An entry of a biome's mob spawn lists. */
	public static class SpawnListEntry
	{
	}
}
