// Stand-in for moze_intel.projecte.api.item.IAlchBagItem: an item that does work each tick while inside an alchemical bag.
package moze_intel.projecte.api.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public interface IAlchBagItem
{
	/** inv is the bag's inventory; returns true when it changed. */
	boolean updateInAlchBag(IItemHandler inv, EntityPlayer player, ItemStack stack);
}
