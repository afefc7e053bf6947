// Stand-in for net.minecraft.world.gen.ChunkGeneratorEnd: only a type here (the end city generator is built with it).
package net.minecraft.world.gen;

public abstract class ChunkGeneratorEnd implements IChunkGenerator
{
}
