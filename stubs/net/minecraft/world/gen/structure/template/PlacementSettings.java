// Stand-in for net.minecraft.world.gen.structure.template.PlacementSettings: how a template is placed.
package net.minecraft.world.gen.structure.template;

import net.minecraft.block.Block;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.ChunkPos;

public class PlacementSettings
{
	/** setRotation: nothing here reads it. */
	public PlacementSettings func_186220_a(Rotation rotation)
	{
		return this;
	}

	/** setMirror: nothing here reads it. */
	public PlacementSettings func_186214_a(Mirror mirror)
	{
		return this;
	}

	/** setChunk: nothing here reads it. */
	public PlacementSettings func_186218_a(ChunkPos chunk)
	{
		return this;
	}

	/** setReplacedBlock: nothing here reads it. */
	public PlacementSettings func_186225_a(Block block)
	{
		return this;
	}

	/** setIgnoreStructureBlock: nothing here reads it. */
	public PlacementSettings func_186226_b(boolean ignore)
	{
		return this;
	}

	/** setIgnoreEntities: nothing here reads it. */
	public PlacementSettings func_186222_a(boolean ignore)
	{
		return this;
	}

	/** setSeed: nothing here reads it. */
	public PlacementSettings func_189949_a(long seed)
	{
		return this;
	}
}
