// Stand-in for net.minecraft.world.gen.structure.MapGenMineshaft: one of the game's structure generators (see MapGenStructure).
package net.minecraft.world.gen.structure;

public class MapGenMineshaft extends MapGenStructure
{
}
