// Stand-in for net.minecraft.inventory.Container: the slots of an open inventory screen and the click rules on them.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container
{
	/** inventoryItemStacks: the stacks as last sent to the client. */
	public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
	/** inventorySlots */
	public List<Slot> field_75151_b = NonNullList.func_191196_a();

	/** addSlotToContainer */
	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		field_75153_a.add(ItemStack.field_190927_a);
		return slot;
	}

	/** getSlot */
	public Slot func_75139_a(int slotId)
	{
		return field_75151_b.get(slotId);
	}

	/** detectAndSendChanges: records each slot whose stack changed since the last call. */
	public void func_75142_b()
	{
		for (int i = 0; i < field_75151_b.size(); i++)
		{
			ItemStack stack = field_75151_b.get(i).func_75211_c();
			if (!ItemStack.func_77989_b(field_75153_a.get(i), stack))
			{
				field_75153_a.set(i, stack.func_190926_b() ? ItemStack.field_190927_a : stack.func_77946_l());
			}
		}
	}

	/** canInteractWith */
	public abstract boolean func_75145_c(EntityPlayer player);

	/** transferStackInSlot: shift-click; the base moves nothing. */
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return func_75139_a(index).func_75211_c();
	}

	/**
	 * slotClick: QUICK_MOVE shift-clicks; PICKUP takes the slot's stack (half with the right button)
	 * onto the cursor, or puts the cursor's stack (one item with the right button) into the slot,
	 * merging or swapping. Returns a copy of the slot's stack before the click.
	 */
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player)
	{
		if (slotId < 0 || slotId >= field_75151_b.size())
		{
			return ItemStack.field_190927_a;
		}
		if (clickType == ClickType.QUICK_MOVE)
		{
			return func_82846_b(player, slotId);
		}
		Slot slot = func_75139_a(slotId);
		ItemStack inSlot = slot.func_75211_c();
		ItemStack result = inSlot.func_77946_l();
		if (clickType != ClickType.PICKUP)
		{
			return result;
		}
		InventoryPlayer inventory = player.field_71071_by;
		ItemStack held = inventory.func_70445_o();
		if (held.func_190926_b())
		{
			if (!inSlot.func_190926_b() && slot.func_82869_a(player))
			{
				int count = inSlot.func_190916_E();
				inventory.func_70437_b(slot.func_75209_a(dragType == 0 ? count : (count + 1) / 2));
			}
		}
		else if (slot.func_75214_a(held))
		{
			int limit = Math.min(slot.func_75219_a(), held.func_77976_d());
			boolean same = !inSlot.func_190926_b() && held.func_77969_a(inSlot) && ItemStack.func_77970_a(held, inSlot);
			if (inSlot.func_190926_b() || same)
			{
				int count = Math.min(dragType == 0 ? held.func_190916_E() : 1, limit - inSlot.func_190916_E());
				if (count > 0)
				{
					ItemStack placed = held.func_77946_l();
					placed.func_190920_e(inSlot.func_190916_E() + count);
					held.func_190918_g(count);
					slot.func_75215_d(placed);
				}
			}
			else if (held.func_190916_E() <= limit && slot.func_82869_a(player))
			{
				slot.func_75215_d(held);
				inventory.func_70437_b(inSlot);
			}
		}
		return result;
	}

	/** canDragIntoSlot */
	public boolean func_94531_b(Slot slot)
	{
		return true;
	}
}
