// Stand-in for net.minecraft.inventory.Slot: one slot of a container, showing a slot of an inventory.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot
{
	private final int slotIndex;
	/** inventory */
	public final IInventory field_75224_c;
	/** slotNumber: the index in its container. */
	public int field_75222_d;
	/** xPos */
	public int field_75223_e;
	/** yPos */
	public int field_75221_f;

	public Slot(IInventory inventory, int index, int xPosition, int yPosition)
	{
		this.field_75224_c = inventory;
		this.slotIndex = index;
		this.field_75223_e = xPosition;
		this.field_75221_f = yPosition;
	}

	/** getStack */
	public ItemStack func_75211_c()
	{
		return field_75224_c.func_70301_a(slotIndex);
	}

	/** putStack */
	public void func_75215_d(ItemStack stack)
	{
		field_75224_c.func_70299_a(slotIndex, stack);
		field_75224_c.func_70296_d();
	}

	/** decrStackSize */
	public ItemStack func_75209_a(int amount)
	{
		return field_75224_c.func_70298_a(slotIndex, amount);
	}

	/** isItemValid: may the stack be put here. */
	public boolean func_75214_a(ItemStack stack)
	{
		return true;
	}

	/** canTakeStack */
	public boolean func_82869_a(EntityPlayer player)
	{
		return true;
	}

	/** getSlotStackLimit */
	public int func_75219_a()
	{
		return 64;
	}
}
