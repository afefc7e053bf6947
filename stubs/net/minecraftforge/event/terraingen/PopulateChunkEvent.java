// Stand-in for net.minecraftforge.event.terraingen.PopulateChunkEvent: a chunk generator starts (Pre) or ends (Post) decorating a chunk.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PopulateChunkEvent extends Event
{
	private final World world;

	/**
	 * Stores only the world, with no getter; Forge exposes generator, random, chunk coordinates
	 * and village flag.
	 */
	public PopulateChunkEvent(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated)
	{
		this.world = world;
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
