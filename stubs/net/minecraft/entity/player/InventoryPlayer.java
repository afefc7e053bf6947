// Stand-in for net.minecraft.entity.player.InventoryPlayer: the player's 36 main slots (0-8 hotbar), 4 armor slots, off hand and cursor stack.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory
{
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	/** Slot numbers run through main, armor, then off hand. */
	private final List<NonNullList<ItemStack>> field_184440_g = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	/** The selected hotbar slot. */
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	/** The stack on the mouse cursor. */
	private ItemStack field_70457_g = ItemStack.field_190927_a;

	public InventoryPlayer(EntityPlayer player)
	{
		this.field_70458_d = player;
	}

	/** getCurrentItem */
	public ItemStack func_70448_g()
	{
		return field_70462_a.get(field_70461_c);
	}

	/** getFirstEmptyStack: -1 when the main inventory is full. */
	public int func_70447_i()
	{
		for (int i = 0; i < field_70462_a.size(); i++)
		{
			if (field_70462_a.get(i).func_190926_b())
			{
				return i;
			}
		}
		return -1;
	}

	/** getSlotFor: the main slot holding an equal stack (item, metadata, tag), or -1. */
	public int func_184429_b(ItemStack stack)
	{
		for (int i = 0; i < field_70462_a.size(); i++)
		{
			if (stackable(field_70462_a.get(i), stack))
			{
				return i;
			}
		}
		return -1;
	}

	private static boolean stackable(ItemStack a, ItemStack b)
	{
		return !a.func_190926_b() && a.func_77969_a(b) && ItemStack.func_77970_a(a, b);
	}

	/**
	 * addItemStackToInventory: fills stacks of the same kind in the main inventory, then empty
	 * slots; the given stack shrinks by what was stored. True when all of it was stored
	 * (creative players take everything).
	 */
	public boolean func_70441_a(ItemStack stack)
	{
		if (stack.func_190926_b())
		{
			return false;
		}
		for (ItemStack slot : field_70462_a)
		{
			if (stackable(slot, stack))
			{
				int moved = Math.min(stack.func_190916_E(), Math.min(slot.func_77976_d(), 64) - slot.func_190916_E());
				if (moved > 0)
				{
					slot.func_190920_e(slot.func_190916_E() + moved);
					stack.func_190918_g(moved);
				}
			}
		}
		int empty;
		while (!stack.func_190926_b() && (empty = func_70447_i()) >= 0)
		{
			ItemStack part = stack.func_77946_l();
			part.func_190920_e(Math.min(stack.func_190916_E(), Math.min(stack.func_77976_d(), 64)));
			field_70462_a.set(empty, part);
			stack.func_190918_g(part.func_190916_E());
		}
		if (field_70458_d.func_184812_l_())
		{
			stack.func_190920_e(0);
		}
		return stack.func_190926_b();
	}

	/** hasItemStack: any slot holds the same item and metadata. */
	public boolean func_70431_c(ItemStack stack)
	{
		for (List<ItemStack> list : field_184440_g)
		{
			for (ItemStack s : list)
			{
				if (!s.func_190926_b() && s.func_77969_a(stack))
				{
					return true;
				}
			}
		}
		return false;
	}

	/** setItemStack: the cursor stack. */
	public void func_70437_b(ItemStack stack)
	{
		field_70457_g = stack;
	}

	/** getItemStack: the cursor stack. */
	public ItemStack func_70445_o()
	{
		return field_70457_g;
	}

	@Override
	public int func_70302_i_()
	{
		return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		for (List<ItemStack> list : field_184440_g)
		{
			if (index < list.size())
			{
				return list.get(index);
			}
			index -= list.size();
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack stack = func_70301_a(index);
		if (stack.func_190926_b() || count <= 0)
		{
			return ItemStack.field_190927_a;
		}
		ItemStack taken = stack.func_77946_l();
		taken.func_190920_e(Math.min(count, stack.func_190916_E()));
		stack.func_190918_g(taken.func_190916_E());
		return taken;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		for (List<ItemStack> list : field_184440_g)
		{
			if (index < list.size())
			{
				list.set(index, stack);
				return;
			}
			index -= list.size();
		}
	}

	/** markDirty: nothing watches the player's inventory here. */
	@Override
	public void func_70296_d()
	{
	}

	@Override
	public void func_174888_l()
	{
		for (List<ItemStack> list : field_184440_g)
		{
			list.clear();
		}
	}

	/** decrementAnimations: each stack of the main inventory gets its item's inventory update. */
	public void func_70429_k()
	{
		for (int i = 0; i < field_70462_a.size(); i++)
		{
			ItemStack stack = field_70462_a.get(i);
			if (!stack.func_190926_b())
			{
				stack.func_77973_b().func_77663_a(stack, field_70458_d.field_70170_p, field_70458_d, i, i == field_70461_c);
			}
		}
	}
}
