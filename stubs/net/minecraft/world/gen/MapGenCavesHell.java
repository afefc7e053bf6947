// Stand-in for net.minecraft.world.gen.MapGenCavesHell: the nether cave carver (carving is not simulated).
package net.minecraft.world.gen;

import net.minecraft.world.chunk.ChunkPrimer;

public class MapGenCavesHell extends MapGenBase
{
	/** addRoom */
	protected void func_180705_a(long seed, int chunkX, int chunkZ, ChunkPrimer primer, double x, double y, double z)
	{
	}

	/** addTunnel */
	protected void func_180704_a(long seed, int chunkX, int chunkZ, ChunkPrimer primer, double x, double y, double z, float width, float yaw, float pitch, int startIndex, int endIndex, double heightRatio)
	{
	}
}
