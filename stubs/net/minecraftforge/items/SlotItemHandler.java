// Stand-in for net.minecraftforge.items.SlotItemHandler: a container slot showing a slot of an item handler.
package net.minecraftforge.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot
{
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition)
	{
		super(null, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	@Override
	public ItemStack func_75211_c()
	{
		return itemHandler.getStackInSlot(index);
	}

	/**
	 * Forge's also calls onSlotChanged.
	 */
	@Override
	public void func_75215_d(ItemStack stack)
	{
		((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
	}

	@Override
	public ItemStack func_75209_a(int amount)
	{
		return itemHandler.extractItem(index, amount, false);
	}

	/**
	 * Tests against the slot's current contents; Forge's empties a modifiable slot first, so there
	 * a full slot still accepts.
	 */
	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return !stack.func_190926_b() && itemHandler.insertItem(index, stack, true).func_190916_E() < stack.func_190916_E();
	}

	@Override
	public boolean func_82869_a(EntityPlayer player)
	{
		return !itemHandler.extractItem(index, 1, true).func_190926_b();
	}

	@Override
	public int func_75219_a()
	{
		return itemHandler.getSlotLimit(index);
	}
}
