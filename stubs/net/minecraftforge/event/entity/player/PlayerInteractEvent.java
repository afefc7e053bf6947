// Stand-in for net.minecraftforge.event.entity.player.PlayerInteractEvent: a player right-clicks with a hand; canceling stops the interaction and returns the cancellation result.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public class PlayerInteractEvent extends PlayerEvent
{
	private final EnumHand hand;
	private final BlockPos pos;

	public PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face)
	{
		super(player);
		this.hand = hand;
		this.pos = pos;
	}

	/** The stack in the interacting hand. */
	public ItemStack getItemStack()
	{
		return getEntityPlayer().func_184586_b(hand);
	}

	public BlockPos getPos()
	{
		return pos;
	}

	public World getWorld()
	{
		return getEntityPlayer().func_130014_f_();
	}

	/** setCancellationResult: nothing here reads it. */
	public void setCancellationResult(EnumActionResult result)
	{
	}

	/** Right-click on a block. */
	@Cancelable
	public static class RightClickBlock extends PlayerInteractEvent
	{
		public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face, Vec3d hitVec)
		{
			super(player, hand, pos, face);
		}
	}

	/** Right-click with an item in the air; the position is the player's. */
	@Cancelable
	public static class RightClickItem extends PlayerInteractEvent
	{
		public RightClickItem(EntityPlayer player, EnumHand hand)
		{
			super(player, hand, player.func_180425_c(), null);
		}
	}

	/** Right-click on an entity; the position is the target's. */
	@Cancelable
	public static class EntityInteract extends PlayerInteractEvent
	{
		private final Entity target;

		public EntityInteract(EntityPlayer player, EnumHand hand, Entity target)
		{
			super(player, hand, target.func_180425_c(), null);
			this.target = target;
		}

		public Entity getTarget()
		{
			return target;
		}
	}
}
