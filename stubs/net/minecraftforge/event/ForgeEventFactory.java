// Stand-in for net.minecraftforge.event.ForgeEventFactory: the game's helpers that build and post Forge events.
package net.minecraftforge.event;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;

public class ForgeEventFactory
{
	/** Posts PopulateChunkEvent.Pre (pre true) or .Post on the main bus. */
	public static void onChunkPopulate(boolean pre, IChunkGenerator gen, World world, Random rand, int x, int z, boolean hasVillageGenerated)
	{
		MinecraftForge.EVENT_BUS.post(pre ? new PopulateChunkEvent.Pre(gen, world, rand, x, z, hasVillageGenerated) : new PopulateChunkEvent.Post(gen, world, rand, x, z, hasVillageGenerated));
	}
}
