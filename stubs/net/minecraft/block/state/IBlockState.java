// Stand-in for net.minecraft.block.state.IBlockState: one state of a block, a value for each of its properties.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockState
{
	/** getBlock */
	Block func_177230_c();

	/** getValue */
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	/** withProperty: the state of the same block with that one value changed. */
	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

	/** getMaterial */
	Material func_185904_a();

	/** isFullBlock */
	boolean func_185896_q();

	/** isNormalCube */
	boolean func_185913_b();

	/** getCollisionBoundingBox: null when entities pass through. */
	AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos);

	/** Forge: whether the given side is solid. */
	boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side);
}
