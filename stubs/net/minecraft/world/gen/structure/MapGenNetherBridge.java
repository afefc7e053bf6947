// Stand-in for net.minecraft.world.gen.structure.MapGenNetherBridge: one of the game's structure generators (see MapGenStructure).
package net.minecraft.world.gen.structure;

public class MapGenNetherBridge extends MapGenStructure
{
}
