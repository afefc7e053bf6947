// Stand-in for net.minecraftforge.common.BiomeManager: the weighted biome lists of the overworld generator, and spawn biomes.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;

public class BiomeManager
{
	private static final Map<BiomeType, List<BiomeEntry>> biomes = new EnumMap<>(BiomeType.class);

	public static void addBiome(BiomeType type, BiomeEntry entry)
	{
		biomes.computeIfAbsent(type, t -> new ArrayList<>()).add(entry);
	}

	/** The world spawn may be placed in this biome. */
	public static void addSpawnBiome(Biome biome)
	{
		if (!BiomeProvider.allowedBiomes.contains(biome))
		{
			BiomeProvider.allowedBiomes.add(biome);
		}
	}

	public static class BiomeEntry
	{
		public BiomeEntry(Biome biome, int weight)
		{
		}
	}

	public static enum BiomeType
	{
		DESERT,
		WARM,
		COOL,
		ICY
	}
}
