// Stand-in for net.minecraft.world.gen.structure.MapGenStronghold: one of the game's structure generators (see MapGenStructure).
package net.minecraft.world.gen.structure;

public class MapGenStronghold extends MapGenStructure
{
}
