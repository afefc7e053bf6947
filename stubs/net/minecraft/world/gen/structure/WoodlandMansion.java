// Stand-in for net.minecraft.world.gen.structure.WoodlandMansion: one of the game's structure generators (see MapGenStructure).
package net.minecraft.world.gen.structure;

import net.minecraft.world.gen.ChunkGeneratorOverworld;

public class WoodlandMansion extends MapGenStructure
{
	/** The overworld generator is only needed to place real mansions. */
	public WoodlandMansion(ChunkGeneratorOverworld provider)
	{
	}
}
