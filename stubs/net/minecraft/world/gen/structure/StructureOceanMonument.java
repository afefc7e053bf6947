// Stand-in for net.minecraft.world.gen.structure.StructureOceanMonument: one of the game's structure generators (see MapGenStructure).
package net.minecraft.world.gen.structure;

public class StructureOceanMonument extends MapGenStructure
{
}
