// Stand-in for net.minecraft.world.gen.MapGenCaves: the cave carver (carving is not simulated).
package net.minecraft.world.gen;

import net.minecraft.block.state.IBlockState;
import net.minecraft.world.chunk.ChunkPrimer;

public class MapGenCaves extends MapGenBase
{
	/** addRoom */
	protected void func_180703_a(long seed, int chunkX, int chunkZ, ChunkPrimer primer, double x, double y, double z)
	{
	}

	/** addTunnel */
	protected void func_180702_a(long seed, int chunkX, int chunkZ, ChunkPrimer primer, double x, double y, double z, float width, float yaw, float pitch, int startIndex, int endIndex, double heightRatio)
	{
	}

	/**
	 * Empty here; the game's version carves the block out to air or lava.
	 */
	protected void digBlock(ChunkPrimer data, int x, int y, int z, int chunkX, int chunkZ, boolean foundTop, IBlockState state, IBlockState up)
	{
	}
}
