// Stand-in for moze_intel.projecte.gameObjs.tiles.AlchChestTile: ProjectE's alchemical chest, a 104-slot inventory answering the item-handler capability.
package moze_intel.projecte.gameObjs.tiles;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

public class AlchChestTile extends TileEntity
{
	private final Inventory inventory = new Inventory();

	/** The chest's inventory for the item-handler capability (any side), null for others. */
	@SuppressWarnings("unchecked")
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? (T) inventory : null;
	}

	private class Inventory implements IItemHandlerModifiable
	{
		private final ItemStack[] stacks = new ItemStack[104];

		Inventory()
		{
			Arrays.fill(stacks, ItemStack.field_190927_a);
		}

		@Override
		public int getSlots()
		{
			return stacks.length;
		}

		@Override
		public ItemStack getStackInSlot(int slot)
		{
			return stacks[slot];
		}

		@Override
		public void setStackInSlot(int slot, ItemStack stack)
		{
			stacks[slot] = stack;
			func_70296_d();
		}

		/** Returns what did not fit (the stack itself when nothing did). */
		@Override
		public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
		{
			ItemStack existing = stacks[slot];
			if (stack.func_190926_b() || !existing.func_190926_b() && !ItemHandlerHelper.canItemStacksStack(stack, existing))
				return stack;
			int moved = Math.min(stack.func_190916_E(), Math.min(getSlotLimit(slot), stack.func_77976_d()) - existing.func_190916_E());
			if (moved <= 0)
				return stack;
			if (!simulate)
			{
				ItemStack put = stack.func_77946_l();
				put.func_190920_e(existing.func_190916_E() + moved);
				setStackInSlot(slot, put);
			}
			ItemStack rest = stack.func_77946_l();
			rest.func_190918_g(moved);
			return rest;
		}

		@Override
		public ItemStack extractItem(int slot, int amount, boolean simulate)
		{
			ItemStack existing = stacks[slot];
			if (amount <= 0 || existing.func_190926_b())
				return ItemStack.field_190927_a;
			ItemStack taken = existing.func_77946_l();
			taken.func_190920_e(Math.min(amount, existing.func_190916_E()));
			if (!simulate)
			{
				ItemStack rest = existing.func_77946_l();
				rest.func_190918_g(taken.func_190916_E());
				setStackInSlot(slot, rest);
			}
			return taken;
		}

		@Override
		public int getSlotLimit(int slot)
		{
			return 64;
		}
	}
}
