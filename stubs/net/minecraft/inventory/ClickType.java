// Stand-in for net.minecraft.inventory.ClickType: the kinds of click on a container slot.
package net.minecraft.inventory;

public enum ClickType
{
	PICKUP, QUICK_MOVE, SWAP, CLONE, THROW, QUICK_CRAFT, PICKUP_ALL
}
