// Stand-in for net.minecraft.village.VillageDoorInfo: a door that belongs to a village.
package net.minecraft.village;

import net.minecraft.util.math.BlockPos;

public class VillageDoorInfo
{
	private final BlockPos doorBlockPos;

	/** The game also keeps the door's facing and when it was last seen; only the position is used here. */
	public VillageDoorInfo(BlockPos pos)
	{
		this.doorBlockPos = pos;
	}

	/** getDoorBlockPos */
	public BlockPos func_179852_d()
	{
		return doorBlockPos;
	}

	/** getDistanceToDoorBlockSq */
	public int func_179846_b(BlockPos pos)
	{
		return (int) pos.func_177951_i(doorBlockPos);
	}
}
