// Stand-in for net.minecraft.util.math.ChunkPos: a chunk's x/z coordinates.
package net.minecraft.util.math;

public class ChunkPos
{
	/** x */
	public final int field_77276_a;
	/** z */
	public final int field_77275_b;

	public ChunkPos(int x, int z)
	{
		field_77276_a = x;
		field_77275_b = z;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ChunkPos && ((ChunkPos) o).field_77276_a == field_77276_a && ((ChunkPos) o).field_77275_b == field_77275_b;
	}

	@Override
	public int hashCode()
	{
		// Unlike the game's hash, which mixes the coordinates another way.
		return 31 * field_77276_a + field_77275_b;
	}

	@Override
	public String toString()
	{
		return "[" + field_77276_a + ", " + field_77275_b + "]";
	}
}
