// Stand-in for net.minecraft.world.chunk.Chunk: a 16x256x16 column of block states with its biome array.
package net.minecraft.world.chunk;

import java.util.Arrays;

import net.minecraft.block.state.IBlockState;
import net.minecraft.world.World;

public class Chunk
{
	private final IBlockState[] blocks = new IBlockState[65536];
	private final byte[] blockBiomeArray = new byte[256];

	/** The chunk takes its blocks from the primer. */
	public Chunk(World world, ChunkPrimer primer, int x, int z)
	{
		for (int bx = 0; bx < 16; bx++)
		{
			for (int bz = 0; bz < 16; bz++)
			{
				for (int by = 0; by < 256; by++)
				{
					blocks[bx << 12 | bz << 8 | by] = primer.func_177856_a(bx, by, bz);
				}
			}
		}
		Arrays.fill(blockBiomeArray, (byte) -1);
	}

	/** getBlockState at chunk-relative coordinates. */
	public IBlockState func_186032_a(int x, int y, int z)
	{
		return blocks[x << 12 | z << 8 | y];
	}

	/** getBiomeArray: one biome id per column, -1 while unset. */
	public byte[] func_76605_m()
	{
		return blockBiomeArray;
	}

	/** generateSkylightMap: lighting is not simulated. */
	public void func_76603_b()
	{
	}
}
