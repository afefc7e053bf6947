// Stand-in for net.minecraft.world.gen.MapGenRavine: the ravine carver (carving is not simulated).
package net.minecraft.world.gen;

import net.minecraft.world.chunk.ChunkPrimer;

public class MapGenRavine extends MapGenBase
{
	/** addTunnel */
	protected void func_180707_a(long seed, int chunkX, int chunkZ, ChunkPrimer primer, double x, double y, double z, float width, float yaw, float pitch, int startIndex, int endIndex, double heightRatio)
	{
	}

	protected void digBlock(ChunkPrimer data, int x, int y, int z, int chunkX, int chunkZ, boolean foundTop)
	{
	}
}
