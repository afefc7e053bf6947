// Stand-in for net.minecraftforge.items.wrapper.PlayerMainInvWrapper: the player's 36 main inventory slots as an item handler.
package net.minecraftforge.items.wrapper;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

public class PlayerMainInvWrapper implements IItemHandlerModifiable
{
	private final InventoryPlayer inventoryPlayer;

	public PlayerMainInvWrapper(InventoryPlayer inventoryPlayer)
	{
		this.inventoryPlayer = inventoryPlayer;
	}

	@Override
	public int getSlots()
	{
		return inventoryPlayer.field_70462_a.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot)
	{
		return inventoryPlayer.func_70301_a(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack)
	{
		inventoryPlayer.func_70299_a(slot, stack);
	}

	/** Returns the very stack passed in when none of it fits. */
	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
	{
		// Forge's, when items go in, also gives the slot's stack a pickup animation on the client,
		// or sends the open container's changes on the server; this stub does neither.
		if (stack.func_190926_b())
		{
			return ItemStack.field_190927_a;
		}
		ItemStack existing = getStackInSlot(slot);
		int limit = Math.min(getSlotLimit(slot), stack.func_77976_d());
		if (!existing.func_190926_b())
		{
			if (!ItemHandlerHelper.canItemStacksStack(stack, existing))
			{
				return stack;
			}
			limit -= existing.func_190916_E();
		}
		if (limit <= 0)
		{
			return stack;
		}
		int moved = Math.min(limit, stack.func_190916_E());
		if (!simulate)
		{
			if (existing.func_190926_b())
			{
				ItemStack put = stack.func_77946_l();
				put.func_190920_e(moved);
				setStackInSlot(slot, put);
			}
			else
			{
				existing.func_190920_e(existing.func_190916_E() + moved);
			}
			inventoryPlayer.func_70296_d();
		}
		ItemStack rest = stack.func_77946_l();
		rest.func_190918_g(moved);
		return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate)
	{
		ItemStack stack = getStackInSlot(slot);
		if (amount <= 0 || stack.func_190926_b())
		{
			return ItemStack.field_190927_a;
		}
		ItemStack taken = stack.func_77946_l();
		taken.func_190920_e(Math.min(amount, stack.func_190916_E()));
		if (!simulate)
		{
			inventoryPlayer.func_70298_a(slot, taken.func_190916_E());
		}
		return taken;
	}

	@Override
	public int getSlotLimit(int slot)
	{
		return 64;
	}
}
