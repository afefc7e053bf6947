// Stand-in for net.minecraft.world.gen.structure.MapGenEndCity: one of the game's structure generators (see MapGenStructure).
package net.minecraft.world.gen.structure;

import net.minecraft.world.gen.ChunkGeneratorEnd;

public class MapGenEndCity extends MapGenStructure
{
	/** The end generator is only needed to place real cities. */
	public MapGenEndCity(ChunkGeneratorEnd endProvider)
	{
	}
}
