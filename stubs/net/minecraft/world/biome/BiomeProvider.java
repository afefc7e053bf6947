// Stand-in for net.minecraft.world.biome.BiomeProvider: answers the biome at a position.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;

public abstract class BiomeProvider
{
	/** allowedBiomes: biomes the world spawn may be placed in (Forge's BiomeManager.addSpawnBiome adds here). */
	public static final List<Biome> allowedBiomes = new ArrayList<>();

	/** getBiome */
	public abstract Biome func_180631_a(BlockPos pos);
}
