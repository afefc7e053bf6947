// Stand-in for net.minecraft.world.gen.structure.MapGenVillage: one of the game's structure generators (see MapGenStructure).
package net.minecraft.world.gen.structure;

public class MapGenVillage extends MapGenStructure
{
}
