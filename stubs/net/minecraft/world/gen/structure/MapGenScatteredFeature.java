// Stand-in for net.minecraft.world.gen.structure.MapGenScatteredFeature: one of the game's structure generators (see MapGenStructure).
package net.minecraft.world.gen.structure;

public class MapGenScatteredFeature extends MapGenStructure
{
}
