// Stand-in for net.minecraft.inventory.InventoryCrafting: the width x height grid of a crafting table or a container's craft matrix.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryCrafting implements IInventory
{
	private final NonNullList<ItemStack> stackList;
	private final int inventoryWidth;
	private final int inventoryHeight;

	/** The container is the one told of changes in the game; nothing listens here. */
	public InventoryCrafting(Container eventHandler, int width, int height)
	{
		this.stackList = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
		this.inventoryWidth = width;
		this.inventoryHeight = height;
	}

	@Override
	public int func_70302_i_()
	{
		return stackList.size();
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return index >= 0 && index < stackList.size() ? stackList.get(index) : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack stack = stackList.get(index);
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
		stackList.set(index, stack);
	}

	@Override
	public void func_70296_d()
	{
	}

	@Override
	public void func_174888_l()
	{
		stackList.clear();
	}

	/** getWidth */
	public int func_174922_i()
	{
		return inventoryWidth;
	}

	/** getHeight */
	public int func_174923_h()
	{
		return inventoryHeight;
	}
}
