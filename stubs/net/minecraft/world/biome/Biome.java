// Stand-in for net.minecraft.world.biome.Biome: a biome with its properties, registry name and numeric id.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome>
{
	private static final List<Biome> BIOMES = new ArrayList<>();

	private final BiomeProperties properties;

	public Biome(BiomeProperties properties)
	{
		this.properties = properties;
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
		private final String biomeName;
		private float baseHeight = 0.1F;
		private float heightVariation = 0.2F;
		private float temperature = 0.5F;
		private int waterColor = 0xFFFFFF;

		public BiomeProperties(String name)
		{
			this.biomeName = name;
		}

		/** setBaseHeight */
		public BiomeProperties func_185398_c(float baseHeight)
		{
			this.baseHeight = baseHeight;
			return this;
		}

		/** setHeightVariation */
		public BiomeProperties func_185400_d(float heightVariation)
		{
			this.heightVariation = heightVariation;
			return this;
		}

		/** setTemperature */
		public BiomeProperties func_185395_b(float temperature)
		{
			this.temperature = temperature;
			return this;
		}

		/** setWaterColor */
		public BiomeProperties func_185402_a(int waterColor)
		{
			this.waterColor = waterColor;
			return this;
		}
	}

	/** An entry of a biome's mob spawn lists. */
	public static class SpawnListEntry
	{
	}
}
