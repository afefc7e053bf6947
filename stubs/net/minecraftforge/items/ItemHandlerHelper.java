// Stand-in for net.minecraftforge.items.ItemHandlerHelper: inserting stacks into item handlers.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public class ItemHandlerHelper
{
	/** Offers the stack to each slot in turn; returns what is left. */
	public static ItemStack insertItem(IItemHandler dest, ItemStack stack, boolean simulate)
	{
		for (int i = 0; i < dest.getSlots() && !stack.func_190926_b(); i++)
		{
			stack = dest.insertItem(i, stack, simulate);
		}
		return stack;
	}

	/** Same item, metadata and tag. */
	public static boolean canItemStacksStack(ItemStack a, ItemStack b)
	{
		return !a.func_190926_b() && a.func_77969_a(b) && ItemStack.func_77970_a(a, b);
	}

	/**
	 * Fills the slots already holding the same item first, then the empty ones; returns what is
	 * left (the very stack passed in when nothing fits).
	 */
	public static ItemStack insertItemStacked(IItemHandler inventory, ItemStack stack, boolean simulate)
	{
		if (stack.func_190926_b() || stack.func_77976_d() <= 1)
		{
			return insertItem(inventory, stack, simulate);
		}
		for (int i = 0; i < inventory.getSlots() && !stack.func_190926_b(); i++)
		{
			if (canItemStacksStack(inventory.getStackInSlot(i), stack))
			{
				stack = inventory.insertItem(i, stack, simulate);
			}
		}
		for (int i = 0; i < inventory.getSlots() && !stack.func_190926_b(); i++)
		{
			if (inventory.getStackInSlot(i).func_190926_b())
			{
				stack = inventory.insertItem(i, stack, simulate);
			}
		}
		return stack;
	}
}
