// Stand-in for net.minecraft.world.gen.structure.template.PlacementSettings: how a template is placed.
package net.minecraft.world.gen.structure.template;

import net.minecraft.block.Block;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.ChunkPos;

public class PlacementSettings
{
	private Rotation rotation = Rotation.NONE;
	private Mirror mirror = Mirror.NONE;
	private ChunkPos chunk;
	private Block replacedBlock;
	private boolean ignoreStructureBlock = true;
	private boolean ignoreEntities;
	private long seed;

	/** setRotation */
	public PlacementSettings func_186220_a(Rotation rotation)
	{
		this.rotation = rotation;
		return this;
	}

	/** setMirror */
	public PlacementSettings func_186214_a(Mirror mirror)
	{
		this.mirror = mirror;
		return this;
	}

	/** setChunk */
	public PlacementSettings func_186218_a(ChunkPos chunk)
	{
		this.chunk = chunk;
		return this;
	}

	/** setReplacedBlock */
	public PlacementSettings func_186225_a(Block block)
	{
		this.replacedBlock = block;
		return this;
	}

	/** setIgnoreStructureBlock */
	public PlacementSettings func_186226_b(boolean ignore)
	{
		this.ignoreStructureBlock = ignore;
		return this;
	}

	/** setIgnoreEntities */
	public PlacementSettings func_186222_a(boolean ignore)
	{
		this.ignoreEntities = ignore;
		return this;
	}

	/** setSeed */
	public PlacementSettings func_189949_a(long seed)
	{
		this.seed = seed;
		return this;
	}
}
