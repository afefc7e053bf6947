// Stand-in for net.minecraft.tileentity.TileEntity: extra data of a block, with its world and position.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity
{
	/** pos */
	protected BlockPos field_174879_c = BlockPos.ORIGIN;

	/** setWorld: nothing here reads it. */
	public void func_145834_a(World world)
	{
	}

	/** getPos */
	public BlockPos func_174877_v()
	{
		return field_174879_c;
	}

	/** setPos */
	public void func_174878_a(BlockPos pos)
	{
		this.field_174879_c = pos;
	}

	/** readFromNBT */
	public void func_145839_a(NBTTagCompound compound)
	{
		field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
	}

	/** writeToNBT */
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		return compound;
	}

	/** markDirty: chunks are not saved by the stand-in, so there is nothing to flag. */
	public void func_70296_d()
	{
	}
}
