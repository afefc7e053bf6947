// Stand-in for net.minecraft.world.IBlockAccess: read access to blocks and tile entities.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public interface IBlockAccess
{
	/** getBlockState */
	IBlockState func_180495_p(BlockPos pos);
}
