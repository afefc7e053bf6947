// Stand-in for net.minecraft.world.gen.ChunkGeneratorOverworld: terrain noise is not simulated, so its chunks are empty.
package net.minecraft.world.gen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;

public class ChunkGeneratorOverworld implements IChunkGenerator
{
	private final World world;

	public ChunkGeneratorOverworld(World world)
	{
		this.world = world;
	}

	@Override
	public Chunk func_185932_a(int x, int z)
	{
		// Always a chunk of air here, while the game's overworld generator fills it with noise
		// terrain, caves and structures.
		return new Chunk(world, new ChunkPrimer(), x, z);
	}

	@Override
	public void func_185931_b(int x, int z)
	{
	}

	@Override
	public boolean func_185933_a(Chunk chunk, int x, int z)
	{
		return false;
	}

	@Override
	public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos)
	{
		// Always empty here; the game's version returns the biome's spawn list for that creature
		// type.
		return new ArrayList<>();
	}

	@Override
	public BlockPos func_180513_a(World world, String structureName, BlockPos position, boolean findUnexplored)
	{
		return null;
	}

	@Override
	public void func_180514_a(Chunk chunk, int x, int z)
	{
	}

	@Override
	public boolean func_193414_a(World world, String structureName, BlockPos pos)
	{
		return false;
	}
}
