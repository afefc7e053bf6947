// Stand-in for net.minecraft.util.math.BlockPos: an immutable block position.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i
{
	public static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z)
	{
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z)
	{
		super(x, y, z);
	}

	public BlockPos(Vec3i source)
	{
		this(source.func_177958_n(), source.func_177956_o(), source.func_177952_p());
	}

	/** The block the entity stands in. */
	public BlockPos(Entity source)
	{
		this(source.field_70165_t, source.field_70163_u, source.field_70161_v);
	}

	/** add(double, double, double) */
	public BlockPos func_177963_a(double x, double y, double z)
	{
		return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
	}

	/** add(int, int, int) */
	public BlockPos func_177982_a(int x, int y, int z)
	{
		// This stub always returns a new position, unlike the game, which returns this same
		// position when all three offsets are zero.
		return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
	}

	/** up() */
	public BlockPos func_177984_a()
	{
		return func_177981_b(1);
	}

	/** up(n) */
	public BlockPos func_177981_b(int n)
	{
		return func_177982_a(0, n, 0);
	}

	/** down() */
	public BlockPos func_177977_b()
	{
		return func_177982_a(0, -1, 0);
	}

	/** north() */
	public BlockPos func_177978_c()
	{
		return func_177982_a(0, 0, -1);
	}

	/** south() */
	public BlockPos func_177968_d()
	{
		return func_177982_a(0, 0, 1);
	}

	/** west() */
	public BlockPos func_177976_e()
	{
		return func_177982_a(-1, 0, 0);
	}

	/** east() */
	public BlockPos func_177974_f()
	{
		return func_177982_a(1, 0, 0);
	}

	/** offset(EnumFacing): one block towards the facing. */
	public BlockPos func_177972_a(EnumFacing facing)
	{
		return func_177982_a(facing.func_82601_c(), facing.func_96559_d(), facing.func_82599_e());
	}
}
