// Stand-in for net.minecraft.world.gen.MapGenBase: a carver/structure generator run per chunk (generation is not simulated).
package net.minecraft.world.gen;

import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;

public class MapGenBase
{
	/** recursiveGenerate: the per-chunk step; carving is not simulated. */
	protected void func_180701_a(World world, int chunkX, int chunkZ, int originalX, int originalZ, ChunkPrimer primer)
	{
	}
}
