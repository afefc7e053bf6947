// Stand-in for net.minecraft.inventory.ContainerPlayer: the player's own inventory screen (2x2 craft grid, armor, main rows, hotbar, off hand), slot numbers as in the game.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container
{
	/** craftMatrix */
	public final InventoryCrafting field_75181_e = new InventoryCrafting(this, 2, 2);
	/** craftResult: one slot (a craft result inventory in the game). */
	public final InventoryCrafting field_75179_f = new InventoryCrafting(this, 1, 1);

	public ContainerPlayer(InventoryPlayer playerInventory, boolean localWorld, EntityPlayer player)
	{
		func_75146_a(new Slot(field_75179_f, 0, 154, 28));
		for (int i = 0; i < 4; i++)
		{
			func_75146_a(new Slot(field_75181_e, i, 98 + i % 2 * 18, 18 + i / 2 * 18));
		}
		for (int i = 0; i < 4; i++)
		{
			func_75146_a(new Slot(playerInventory, 39 - i, 8, 8 + i * 18));
		}
		for (int i = 0; i < 27; i++)
		{
			func_75146_a(new Slot(playerInventory, i + 9, 8 + i % 9 * 18, 84 + i / 9 * 18));
		}
		for (int i = 0; i < 9; i++)
		{
			func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 142));
		}
		func_75146_a(new Slot(playerInventory, 40, 77, 62));
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return true;
	}
}
