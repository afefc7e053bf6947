// Stand-in for net.minecraftforge.common.util.BlockSnapshot: a block state at a position, captured before it changes.
package net.minecraftforge.common.util;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSnapshot
{
	private final World world;
	private final BlockPos pos;
	private final IBlockState replacedBlock;

	public BlockSnapshot(World world, BlockPos pos, IBlockState state)
	{
		this.world = world;
		this.pos = pos;
		this.replacedBlock = state;
	}

	/** The state captured (the one that was replaced). */
	public IBlockState getReplacedBlock()
	{
		return replacedBlock;
	}

	/** The state now in the world at the position. */
	public IBlockState getCurrentBlock()
	{
		return world.func_180495_p(pos);
	}

	public World getWorld()
	{
		return world;
	}

	public BlockPos getPos()
	{
		return pos;
	}
}
