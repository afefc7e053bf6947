// Stand-in for net.minecraftforge.event.world.BlockEvent: base of the events about one block in a world.
package net.minecraftforge.event.world;

import java.util.EnumSet;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event
{
	private final World world;
	private final BlockPos pos;
	private final IBlockState state;

	public BlockEvent(World world, BlockPos pos, IBlockState state)
	{
		this.world = world;
		this.pos = pos;
		this.state = state;
	}

	public World getWorld()
	{
		return world;
	}

	public BlockPos getPos()
	{
		return pos;
	}

	public IBlockState getState()
	{
		return state;
	}

	/** A player is about to break the block; canceling keeps it. */
	@Cancelable
	public static class BreakEvent extends BlockEvent
	{
		private final EntityPlayer player;

		public BreakEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player)
		{
			super(world, pos, state);
			this.player = player;
		}

		public EntityPlayer getPlayer()
		{
			return player;
		}
	}

	/** A player has placed a block (already in the world); canceling makes the game restore the snapshot. */
	@Cancelable
	public static class PlaceEvent extends BlockEvent
	{
		private final BlockSnapshot blockSnapshot;
		private final EntityPlayer player;

		public PlaceEvent(BlockSnapshot blockSnapshot, IBlockState placedAgainst, EntityPlayer player, EnumHand hand)
		{
			super(blockSnapshot.getWorld(), blockSnapshot.getPos(), blockSnapshot.getCurrentBlock());
			this.blockSnapshot = blockSnapshot;
			this.player = player;
		}

		public BlockSnapshot getBlockSnapshot()
		{
			return blockSnapshot;
		}

		public EntityPlayer getPlayer()
		{
			return player;
		}
	}

	/** A block change is about to notify its neighbours; canceling skips the notification. */
	@Cancelable
	public static class NeighborNotifyEvent extends BlockEvent
	{
		public NeighborNotifyEvent(World world, BlockPos pos, IBlockState state, EnumSet<EnumFacing> notifiedSides)
		{
			super(world, pos, state);
		}
	}
}
