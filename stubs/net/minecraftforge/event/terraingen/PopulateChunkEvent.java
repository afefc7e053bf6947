// Stand-in for net.minecraftforge.event.terraingen.PopulateChunkEvent: a chunk generator starts (Pre) or ends (Post) decorating a chunk.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PopulateChunkEvent extends Event
{
	private final IChunkGenerator gen;
	private final World world;
	private final Random rand;
	private final int chunkX;
	private final int chunkZ;
	private final boolean hasVillageGenerated;

	public PopulateChunkEvent(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated)
	{
		this.gen = gen;
		this.world = world;
		this.rand = rand;
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
		this.hasVillageGenerated = hasVillageGenerated;
	}

	public static class Pre extends PopulateChunkEvent
	{
		public Pre(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated)
		{
			super(gen, world, rand, chunkX, chunkZ, hasVillageGenerated);
		}
	}

	public static class Post extends PopulateChunkEvent
	{
		public Post(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated)
		{
			super(gen, world, rand, chunkX, chunkZ, hasVillageGenerated);
		}
	}
}
